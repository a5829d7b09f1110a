package com.valmevik.todolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;


import com.valmevik.todolist.databinding.ActivityAboutUsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that aapt builds keeps the first commit's ids, and a binding inflates its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void bindingInflatesLayoutWithFirstCommitIds() {
        Application app = RuntimeEnvironment.getApplication();
        // 2131231919 is a drawable id the code names by number (painterResource(2131231919)).
        assertEquals("drawable", app.getResources().getResourceTypeName(2131231919));
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.getRoot());
        assertNotNull(binding.appVer);
    }
}
