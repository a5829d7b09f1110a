/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * RecordFocusDialog instance receives its member injections.
 */
package app.focus.music;

import app.focus.dialog.RecordFocusDialog;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = RecordFocusDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(RecordFocusDialog fragment);
}
