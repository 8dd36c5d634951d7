package co.brivedex.azhmanteb.common.base;

/**
 * What every presenter is: the screen starts it when it comes to the front and disposes of its
 * pending requests when it leaves.
 */
public interface BasePresenter {
    default void onStart() {
    }

    default void dispose() {
    }
}
