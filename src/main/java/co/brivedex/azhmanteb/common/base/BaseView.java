package co.brivedex.azhmanteb.common.base;

/**
 * A screen that a presenter of type P drives. The presenter hands itself over on construction.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
