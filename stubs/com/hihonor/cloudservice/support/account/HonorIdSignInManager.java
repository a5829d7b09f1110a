// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): the entry point. Sign-in does not happen here:
// results always report failure.
package com.hihonor.cloudservice.support.account;

import android.content.Context;
import android.content.Intent;

import com.hihonor.cloudservice.common.ApiException;
import com.hihonor.cloudservice.support.account.request.SignInOptions;
import com.hihonor.cloudservice.support.account.result.SignInAccountInfo;
import com.hihonor.cloudservice.support.account.service.HonorIdSignInService;
import com.hihonor.cloudservice.tasks.Task;

public class HonorIdSignInManager {
    public static HonorIdSignInService getService(Context context, SignInOptions options) {
        return new HonorIdSignInService();
    }

    public static Task<SignInAccountInfo> parseAuthResultFromIntent(int resultCode, Intent data) {
        return Task.failed(new ApiException(1, "Honor ID sign-in is not available"));
    }
}
