// Stand-in for the layout library's scroll alignment: the values AlignmentMappingKt maps to.
package unnamed;

public enum Alignment {
    DEFAULT,
    CENTER
}
