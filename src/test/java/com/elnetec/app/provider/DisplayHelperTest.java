/*
 * Checks DisplayHelper.gridColumns on three screen sizes set through Robolectric qualifiers. Each
 * uses mdpi, where one dp is one pixel, so the dp widths in the qualifiers are the pixel widths
 * the comments divide.
 */
package com.elnetec.app.provider;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.elnetec.lite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The product grid's column count, from the app's own dimension resource. */
@RunWith(RobolectricTestRunner.class)
public class DisplayHelperTest {

    /**
     * The desired column width comes from the app's own dimension resource, so changing that
     * resource changes every expected count below.
     */
    private static int columns() {
        Context context = RuntimeEnvironment.getApplication();
        return DisplayHelper.INSTANCE.gridColumns(context, R.dimen.product_grid_auto_columns_calc_desired_width);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void phoneFitsAsManyColumnsAsTheDesiredWidthAllows() {
        // 320px / 120px = 2.67, rounded to 3
        assertEquals(3, columns());
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
    public void tabletGetsOneColumnFewer() {
        // 600px / 120px = 5, one fewer on a tablet
        assertEquals(4, columns());
    }

    /**
     * Here 200px / 120px = 1.67, which rounds to 2, so this width lands exactly on the two-column
     * minimum the test name states.
     */
    @Test
    @Config(qualifiers = "w200dp-h470dp-mdpi")
    public void neverFewerThanTwoColumns() {
        assertEquals(2, columns());
    }
}
