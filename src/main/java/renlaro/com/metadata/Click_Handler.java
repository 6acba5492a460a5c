/*
 * Keeps one shared click record, an index and a flag, in a static object that getInstance creates
 * on its first call; the index starts at 0 and the flag starts false.
 */
package renlaro.com.metadata;

public class Click_Handler {

    public static Click_Handler instance;

    private int clickedIndex;
    private boolean iscliked;

    public static Click_Handler getInstance(){

        if (instance==null){
            instance = new Click_Handler();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance call build a fresh handler with both values reset.
     */
    public static void setInstance(Click_Handler instance) {
        Click_Handler.instance = instance;
    }

    public int getClickedIndex() {
        return clickedIndex;
    }

    public void setClickedIndex(int clickedIndex) {
        this.clickedIndex = clickedIndex;
    }

    public boolean isIscliked() {
        return iscliked;
    }

    public void setIscliked(boolean iscliked) {
        this.iscliked = iscliked;
    }
}
