package barcodeinjection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.user.device.barcode.BarcodeScanningActivity;

/**
 * Hilt entry point that performs field injection into BarcodeScanningActivity within the activity component.
 */
@OriginatingElement(topLevelClass = BarcodeScanningActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BarcodeScanningActivity_GeneratedInjector {
    void injectBarcodeScanningActivity(BarcodeScanningActivity activity);
}
