// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served by the registry): the error it reports.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
