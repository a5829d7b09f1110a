/*
 * Builds a Member for the logged-in user by combining LoginManager's user id, nickname and photo
 * with the stage key and pet id taken from an optional MyPet.
 */
package user;

import app.focus3.Member;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.user.login.LoginManager;

import action.material.MyPet;
import action.material.Pet;
import action.material.Stage;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UserInfoMapper {
    public static final int $stable = 0;
    @NotNull
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    @NotNull
    public final Member toUserInfo(@Nullable MyPet myPet) {
        LoginManager loginManager = LoginManager.INSTANCE;
        int userId = loginManager.getUserId();
        String nickname = loginManager.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        String avatar = loginManager.getPhoto();
        Stage stage = myPet != null ? myPet.getStage() : null;
        String key2 = stage != null ? stage.getKey() : null;
        Pet pet = myPet != null ? myPet.getPet() : null;
        // Missing values fall back to defaults: a null nickname or stage key becomes "", and a
        // missing MyPet or pet gives pet id 0. The next two ints are always 0 and the last two
        // arguments are null. The avatar is passed on as returned, so it may be null.
        return new Member(userId, avatar, nickname, key2 == null ? "" : key2, pet != null ? pet.getId() : 0, 0, 0, null, null);
    }
}
