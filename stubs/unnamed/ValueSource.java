// Stand-in for where a config property's value comes from (origin unidentified): a fixed value.
package unnamed;

public final class ValueSource {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }
}
