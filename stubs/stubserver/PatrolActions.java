// Stand-in backend (see StubServer): named actions of one part of the app.
package stubserver;

final class PatrolActions {

    private PatrolActions() {
    }

    static void register(final StubServer s) {
    }
}
