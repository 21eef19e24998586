/*
 * Inflates every layout that the generated data-binding mapper knows and checks that each root
 * carries the expected tag and binds. All failures are collected so one run reports them together,
 * and the count of checked layouts is pinned.
 */
package com.obravex.video;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the mappers name inflates into its binding: tags, slots and view classes agree. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // Inflating under the app theme lets theme attributes used in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        MergedDataBinderMapper mappers = new MergedDataBinderMapper();
        mappers.addMapper(new com.obravex.video.DataBinderMapperImpl());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            // Data binding tags a bound layout's root as layout/<name>_0; a mapper id of 0 means
            // the layout has no binding, so it is skipped and not counted.
            String tag = "layout/" + field.getName() + "_0";
            if (mappers.getLayoutId(tag) == 0) continue;
            checked++;
            try {
                View view = inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                if (!tag.equals(view.getTag())) failures.add(field.getName() + ": root tag " + view.getTag());
                else if (DataBindingUtil.bind(view) == null) failures.add(field.getName() + ": no binding");
            } catch (Throwable e) {
                // Walks to the innermost cause so the failure line shows the underlying error
                // rather than its wrappers.
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                failures.add(field.getName() + ": " + c);
            }
        }
        // Also fails when the number of mapped layouts differs from 167, so a layout dropped from
        // or added to the mapper is noticed.
        assertTrue(checked + " checked; failures:\n" + String.join("\n", failures), failures.isEmpty() && checked == 167);
    }
}
