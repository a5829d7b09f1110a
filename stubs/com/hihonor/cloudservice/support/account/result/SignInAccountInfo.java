// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): the signed-in account.
package com.hihonor.cloudservice.support.account.result;

public class SignInAccountInfo {
    private String authorizationCode;

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
