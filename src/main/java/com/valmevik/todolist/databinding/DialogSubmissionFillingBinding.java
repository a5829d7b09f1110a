package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for dialog_submission_filling. It has four EditText fields (contact, planFormulate,
 * planHarvest, planUse), and all ten children are required.
 */
public final class DialogSubmissionFillingBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final EditText contact;

  @O_2
  public final LinearLayoutCompat container;

  @O_2
  public final View footrest;

  @O_2
  public final AppCompatImageView ivAvatar;

  @O_2
  public final TextView name;

  @O_2
  public final EditText planFormulate;

  @O_2
  public final EditText planHarvest;

  @O_2
  public final EditText planUse;

  @O_2
  public final NestedScrollView scrollView;

  /**
   * send is a LinearLayoutCompat, not a Button, so click handling attaches to that container.
   */
  @O_2
  public final LinearLayoutCompat send;

  private DialogSubmissionFillingBinding(@O_2 ConstraintLayout rootView,
      @O_2 EditText contact, @O_2 LinearLayoutCompat container,
      @O_2 View footrest, @O_2 AppCompatImageView ivAvatar,
      @O_2 TextView name, @O_2 EditText planFormulate,
      @O_2 EditText planHarvest, @O_2 EditText planUse,
      @O_2 NestedScrollView scrollView, @O_2 LinearLayoutCompat send) {
    this.rootView = rootView;
    this.contact = contact;
    this.container = container;
    this.footrest = footrest;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.planFormulate = planFormulate;
    this.planHarvest = planHarvest;
    this.planUse = planUse;
    this.scrollView = scrollView;
    this.send = send;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static DialogSubmissionFillingBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. attachToParent may be true only with a
   * non-null parent, because addView is called on it.
   */
  @O_2
  public static DialogSubmissionFillingBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_submission_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogSubmissionFillingBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order from contact to send. When several ids are absent, only the first
    // in that order is reported.
    missingId: {
      id = R.id.contact;
      EditText contact = c_2.a(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footrest;
      View footrest = c_2.a(rootView, id);
      if (footrest == null) {
        break missingId;
      }

      // The layout id is iv_avatar, which differs from the field name ivAvatar.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.planFormulate;
      EditText planFormulate = c_2.a(rootView, id);
      if (planFormulate == null) {
        break missingId;
      }

      id = R.id.planHarvest;
      EditText planHarvest = c_2.a(rootView, id);
      if (planHarvest == null) {
        break missingId;
      }

      id = R.id.planUse;
      EditText planUse = c_2.a(rootView, id);
      if (planUse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      LinearLayoutCompat send = c_2.a(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSubmissionFillingBinding((ConstraintLayout) rootView, contact, container,
          footrest, ivAvatar, name, planFormulate, planHarvest, planUse, scrollView, send);
    }
    // If the id itself cannot be resolved to a name, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
