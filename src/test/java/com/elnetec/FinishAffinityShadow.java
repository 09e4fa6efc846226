package com.elnetec;

import android.app.Activity;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity shadow, noting who calls finishAffinity() (which Robolectric takes as a
 * plain finish), so that TaskDriver finishes the task's other activities as Android does.
 */
@Implements(Activity.class)
public class FinishAffinityShadow extends ShadowActivity {
    static final Set<Activity> callers = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    @RealObject private Activity activity;

    @Implementation
    @Override
    protected void finishAffinity() {
        callers.add(activity);
        super.finishAffinity();
    }
}
