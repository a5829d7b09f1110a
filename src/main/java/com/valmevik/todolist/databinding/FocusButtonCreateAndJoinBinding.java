/*
 * Gives typed access to the focus_button_create_and_join layout, whose root is a
 * LinearLayoutCompat. Inflation hands the root to bind. bind resolves five required descendants
 * and throws at the first one absent. On success it keeps them with the root in final fields, so
 * later code touches each view through a field rather than a fresh lookup.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

public final class FocusButtonCreateAndJoinBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootView;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView buttonCreateRoom;
    
    @androidx.annotation.NonNull
    public final LinearLayoutCompat buttonCreateRoomVip;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView buttonCreateRoomVipText;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView buttonJoinRoom;
    
    @androidx.annotation.NonNull
    public final FrameLayout buttonRoomRight;
    
    /**
     * Private; bind calls it only after all five lookups have returned non-null views.
     */
    private FocusButtonCreateAndJoinBinding(@androidx.annotation.NonNull
    LinearLayoutCompat rootView, @androidx.annotation.NonNull
    AppCompatTextView buttonCreateRoom, @androidx.annotation.NonNull
    LinearLayoutCompat buttonCreateRoomVip, @androidx.annotation.NonNull
    AppCompatTextView buttonCreateRoomVipText, @androidx.annotation.NonNull
    AppCompatTextView buttonJoinRoom, @androidx.annotation.NonNull
    FrameLayout buttonRoomRight) {
        this.rootView = rootView;
        this.buttonCreateRoom = buttonCreateRoom;
        this.buttonCreateRoomVip = buttonCreateRoomVip;
        this.buttonCreateRoomVipText = buttonCreateRoomVipText;
        this.buttonJoinRoom = buttonJoinRoom;
        this.buttonRoomRight = buttonRoomRight;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonCreateAndJoinBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // The order of lookups is button_create_room, button_create_room_vip,
        // button_create_room_vip_text, button_join_room, button_room_right. Only the first missing
        // id is reported.
        missingId: {
            id = R.id.button_create_room;
            AppCompatTextView buttonCreateRoom = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateRoom == null) {
                break missingId;
            }
            id = R.id.button_create_room_vip;
            // The generic result is assigned to LinearLayoutCompat. A view of a different type
            // under this id throws ClassCastException at this assignment.
            LinearLayoutCompat buttonCreateRoomVip = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateRoomVip == null) {
                break missingId;
            }
            id = R.id.button_create_room_vip_text;
            // findChildViewById searches all of the root's descendants, not just its direct
            // children. This view can therefore sit inside another container, such as
            // button_create_room_vip, and still be found.
            AppCompatTextView buttonCreateRoomVipText = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateRoomVipText == null) {
                break missingId;
            }
            // Example: if the first three ids resolve but button_join_room does not, id equals
            // R.id.button_join_room when the block is left. button_room_right is then never
            // searched.
            id = R.id.button_join_room;
            AppCompatTextView buttonJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (buttonJoinRoom == null) {
                break missingId;
            }
            id = R.id.button_room_right;
            FrameLayout buttonRoomRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRoomRight == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new FocusButtonCreateAndJoinBinding((LinearLayoutCompat) rootView, buttonCreateRoom, buttonCreateRoomVip, buttonCreateRoomVipText, buttonJoinRoom, buttonRoomRight);
        }
        // Turns the numeric id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonCreateAndJoinBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the root's layout_ attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonCreateAndJoinBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned view is the layout root. With true,
        // LayoutInflater would return the parent and bind would look in the wrong place.
        View root = inflater.inflate(R.layout.focus_button_create_and_join, parent, false);
        // When this flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
