/*
 * Builds GuideActivity through Robolectric and walks its pager: the start view stays hidden until
 * the last page, and tapping it starts MainActivity while the guide finishes.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivityGuideBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /** Three pages, the start button only on the last, and it opens the main screen. */
    @Test
    public void guideShowsThreePagesThenOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ActivityGuideBinding binding = (ActivityGuideBinding) guide.binding;
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, binding.startView.getVisibility());
        // No looper idle follows these page changes, so the visibility checks expect the guide to
        // update the start view during setCurrentItem itself.
        binding.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, binding.startView.getVisibility());
        binding.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, binding.startView.getVisibility());

        binding.startView.performClick();
        // getNextStartedActivity hands back the intent the guide passed to startActivity.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
