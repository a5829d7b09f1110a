// Stand-in for the MSA OAID SDK (oaid_sdk .aar, shipped by hand, not served by the registry): the device ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
