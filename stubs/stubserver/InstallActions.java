// Stand-in backend (see StubServer): named actions of one part of the app.
package stubserver;

final class InstallActions {

    private InstallActions() {
    }

    static void register(final StubServer s) {
    }
}
