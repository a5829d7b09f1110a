// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): builds the sign-in options.
package com.hihonor.cloudservice.support.account.request;

public class SignInOptionBuilder {
    private String clientId;

    public SignInOptionBuilder(SignInOptions options) {
        this.clientId = options == null ? null : options.getClientId();
    }

    public SignInOptionBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public SignInOptions createParams() {
        return new SignInOptions(clientId);
    }
}
