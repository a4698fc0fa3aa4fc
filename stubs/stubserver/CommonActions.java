// Stand-in backend (see StubServer): named actions of the basecommon part and shared lists.
//
//   user                                   (user service /api/v1/user) list of the user accounts
//                                          (no password), filters/sorts/page as any list
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CommonActions {

    private CommonActions() {
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("user", "user accounts list", r -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : st.live(AccountActions.USERS)) users.add(AccountActions.publicUser(u));
            return StubServer.list(r, users);
        });
    }
}
