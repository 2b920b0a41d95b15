// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone;

/**
 * Holds one router and the navigator holder its commands go to.
 */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
