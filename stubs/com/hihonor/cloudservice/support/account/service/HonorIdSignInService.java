// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): the sign-in client. Honor ID is not available
// here: silent sign-in fails and there is no sign-in screen to open.
package com.hihonor.cloudservice.support.account.service;

import android.content.Intent;

import com.hihonor.cloudservice.common.ApiException;
import com.hihonor.cloudservice.support.account.result.SignInAccountInfo;
import com.hihonor.cloudservice.tasks.Task;

public class HonorIdSignInService {
    public Task<SignInAccountInfo> silentSignIn() {
        return Task.failed(new ApiException(1, "Honor ID sign-in is not available"));
    }

    public Intent getSignInIntent() {
        return null;
    }
}
