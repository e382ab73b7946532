// Stand-in for the layout library's gallery settings: only the scroll mode AlignmentMappingKt reads.
package unnamed;

public interface LayoutConfig {
    enum ScrollMode {
        DEFAULT,
        PAGING
    }
}
