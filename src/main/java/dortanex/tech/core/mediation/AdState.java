package dortanex.tech.core.mediation;

/**
 * Loading and showing state of a mediated ad
 */
public enum AdState {

    /**
     * Declared in lifecycle order, so ordinal() follows it.
     */
    NOT_LOADED,
    LOADING,
    LOADED,
    SHOWING
}
