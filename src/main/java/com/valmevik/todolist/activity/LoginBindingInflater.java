/*
 * Turns a LayoutInflater into ActivityLoginBinding for LoginActivity through one shared function
 * object. invoke inflates the login layout with no parent and resolves seven child views one after
 * another, each step entered only when the previous view was found. When a view is absent, the
 * chain stops and the exception names the resource that failed. The binding is therefore either
 * complete or never built.
 */
package com.valmevik.todolist.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import com.valmevik.todolist.databinding.ActivityLoginBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final  class LoginBindingInflater extends FunctionReferenceImpl implements Function1 {
 public static final  LoginBindingInflater INSTANCE = new LoginBindingInflater();

 public LoginBindingInflater() {
  // Arity 1 and this signature describe the reference as ActivityLoginBinding.inflate taking a
  // LayoutInflater.
  super(1, ActivityLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valmevik/todolist/databinding/ActivityLoginBinding;", 0);
 }

 @Override
 public Object invoke(Object p0) {
  LayoutInflater layoutInflater = (LayoutInflater) p0;
  Intrinsics.checkNotNullParameter(layoutInflater, "p0");
  View view = layoutInflater.inflate(R.layout.activity_login, null, false);
  // id tracks the lookup in progress; if, say, sms is missing, the chain exits with id set to
  // R.id.sms and that resource's name ends the message.
  int id = R.id.agree;
  TextView agree = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
  if (agree != null) {
   id = R.id.back;
   ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
   if (back != null) {
    id = R.id.checkbox;
    ImageView checkbox = (ImageView) ViewBindings.findChildViewById(view, R.id.checkbox);
    if (checkbox != null) {
     id = R.id.number;
     TextView number = (TextView) ViewBindings.findChildViewById(view, R.id.number);
     if (number != null) {
      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(view, R.id.phone);
      if (phone != null) {
       id = R.id.sms;
       ImageView sms = (ImageView) ViewBindings.findChildViewById(view, R.id.sms);
       if (sms != null) {
        id = R.id.wx;
        ImageView wx = (ImageView) ViewBindings.findChildViewById(view, R.id.wx);
        if (wx != null) {
         // The root is cast to FrameLayout, so the login layout's top element must be one.
         return new ActivityLoginBinding((FrameLayout) view, agree, back, checkbox, number, phone, sms, wx);
        }
       }
      }
     }
    }
   }
  }
  String resourceName = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
 }
}
