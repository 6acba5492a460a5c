package renlaro.com.sectionedrecyclerviewdemo;

/**
 * How the shows of each section are laid out.
 */
public enum RecyclerViewType {
    /**
     * GRID gives three columns; any other value, null included, gives the vertical list.
     */
    LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID
}
