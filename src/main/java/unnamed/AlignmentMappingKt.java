package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class AlignmentMappingKt {
    /**
     * PAGING maps to CENTER. Any other mode throws NoWhenBranchMatchedException, and a null mode
     * throws NullPointerException.
     */
    public static final Alignment toAlignment(LayoutConfig.ScrollMode mode) {
        Alignment alignment;
        switch (mode) {
            case DEFAULT:
                alignment = Alignment.DEFAULT;
                break;
            case PAGING:
                alignment = Alignment.CENTER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return alignment;
    }
}
