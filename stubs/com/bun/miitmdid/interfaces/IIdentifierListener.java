// Stand-in for the MSA OAID SDK (oaid_sdk .aar, shipped by hand, not served by the registry): the id callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
