/*
 * Turns a LayoutInflater into ActivityTransparentBinding for TransparentActivity through one
 * shared function object. No child lookups are needed. The inflated root is checked for null, cast
 * to ConstraintLayout, and passed twice: once as the binding's root and once as its only view
 * field.
 */
package com.valmevik.todolist.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import com.valmevik.todolist.databinding.ActivityTransparentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final  class TransparentBindingInflater extends FunctionReferenceImpl implements Function1 {
 public static final  TransparentBindingInflater INSTANCE = new TransparentBindingInflater();

 public TransparentBindingInflater() {
  super(1, ActivityTransparentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valmevik/todolist/databinding/ActivityTransparentBinding;", 0);
 }

 @Override
 public Object invoke(Object p0) {
  LayoutInflater layoutInflater = (LayoutInflater) p0;
  Intrinsics.checkNotNullParameter(layoutInflater, "p0");
  View view = layoutInflater.inflate(R.layout.activity_transparent, null, false);
  // A null root fails here with the message "rootView" before the cast is attempted.
  Objects.requireNonNull(view, "rootView");
  ConstraintLayout layout = (ConstraintLayout) view;
  return new ActivityTransparentBinding(layout, layout);
 }
}
