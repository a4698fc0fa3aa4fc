// Stand-in backend (see StubServer): named actions of one part of the app.
package stubserver;

final class StatisticsActions {

    private StatisticsActions() {
    }

    static void register(final StubServer s) {
    }
}
