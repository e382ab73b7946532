// Stand-in for the layout library's releasable: an object that frees what it holds.
package unnamed;

public interface Releasable {
    void release();
}
