package user;

import app.focus3.Member;

import Zu.l_2;
import Zu.m_2;

import com.valmevik.todolist.user.login.LoginManager;

import action.material.MyPet;
import action.material.PetInfo;
import action.material.Stage;

import z1.v_2;

@v_2(parameters = 1)
public final class UserInfoMapper {
    public static final int $stable = 0;
    @l_2
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    @l_2
    public final Member toUserInfo(@m_2 MyPet myPet) {
        LoginManager loginManager = LoginManager.INSTANCE;
        int userId = loginManager.getUserId();
        String nickname = loginManager.getNickname();
        // A missing nickname becomes "", while a null avatar is passed through unchanged.
        if (nickname == null) {
            nickname = "";
        }
        String avatar = loginManager.getAvatar();
        Stage stage = myPet != null ? myPet.getStage() : null;
        String key2 = stage != null ? stage.getKey2() : null;
        PetInfo pet = myPet != null ? myPet.getPet() : null;
        return new Member(userId, nickname, avatar, key2 == null ? "" : key2, pet != null ? pet.getIdValue() : 0, 0, 0, null, null);
    }
}
