/*
 * Turns a LayoutInflater into ActivityAboutUsBinding for AboutUsActivity, exposed as one shared
 * function object. invoke inflates the layout without a parent, then looks up six child views in a
 * fixed order, each step entered only when the previous view was found. The first missing view
 * stops the chain, and its resource name goes into the thrown exception. A renamed or removed view
 * therefore fails when the screen is created, not later.
 */
package com.valmevik.todolist.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import com.valmevik.todolist.databinding.ActivityAboutUsBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final  class AboutUsBindingInflater extends FunctionReferenceImpl implements Function1 {
 public static final  AboutUsBindingInflater INSTANCE = new AboutUsBindingInflater();

 public AboutUsBindingInflater() {
  // Arity 1 and this signature describe the reference as ActivityAboutUsBinding.inflate taking a
  // LayoutInflater.
  super(1, ActivityAboutUsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valmevik/todolist/databinding/ActivityAboutUsBinding;", 0);
 }

 @Override
 public Object invoke(Object p0) {
  LayoutInflater layoutInflater = (LayoutInflater) p0;
  Intrinsics.checkNotNullParameter(layoutInflater, "p0");
  View view = layoutInflater.inflate(R.layout.activity_about_us, null, false);
  // id always holds the view currently being looked up, so after a failed lookup it names that
  // view; for example, if back is missing, the chain exits with id equal to R.id.back and the
  // message names that resource.
  int id = R.id.agreement;
  TextView agreement = (TextView) ViewBindings.findChildViewById(view, R.id.agreement);
  if (agreement != null) {
   id = R.id.app_code;
   TextView appCode = (TextView) ViewBindings.findChildViewById(view, R.id.app_code);
   if (appCode != null) {
    id = R.id.back;
    ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
    if (back != null) {
     id = R.id.line;
     View line = ViewBindings.findChildViewById(view, R.id.line);
     if (line != null) {
      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(view, R.id.privacy);
      if (privacy != null) {
       id = R.id.rv;
       RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
       if (rv != null) {
        // The root cast requires the layout's top-level element to be a ConstraintLayout.
        return new ActivityAboutUsBinding((ConstraintLayout) view, agreement, appCode, back, line, privacy, rv);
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
