/*
 * Tests IntoxicatedCardsData's custom decks and card drawing, and IntoxicatedBitmapCache's put,
 * replace, remove, clear and null handling.
 */
package com.cymeren.jager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import com.cymeren.jager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntoxicatedCardsDataTest {

    /**
     * The expected deck is 0 to 51 in ascending order minus the removed values; Stack equality
     * compares elements in order, so the built deck must be ascending from bottom to top.
     */
    private static void assertDeckWithout(Stack<Integer> deck, Integer... removed) {
        List<Integer> expected = new ArrayList<>();
        for (int card = 0; card < 52; card++) {
            expected.add(card);
        }
        expected.removeAll(Arrays.asList(removed));
        assertEquals(expected, deck);
    }

    @Test
    public void customDecksLeaveOutTheGivenCards() {
        IntoxicatedCardsData data = new IntoxicatedCardsData();
        data.buildCustomLifoFour(0, 13, 26, 51);
        assertDeckWithout(data.getCardStack(), 0, 13, 26, 51);
        // Each build replaces the previous deck, so only 1, 2 and 3 are missing afterwards.
        data.buildCustomLifoThree(1, 2, 3);
        assertDeckWithout(data.getCardStack(), 1, 2, 3);
        // A repeated card removes it once, and 60, outside 0 to 51, removes nothing.
        data.buildCustomLifoTwo(7, 7);
        assertDeckWithout(data.getCardStack(), 7);
        data.buildCustomLifoOne(60);
        assertDeckWithout(data.getCardStack());
        data.buildCustomLifoOne(5);
        assertDeckWithout(data.getCardStack(), 5);
    }

    @Test
    public void drawsEachCardsImageThenTheCardBack() {
        IntoxicatedCardsData data = new IntoxicatedCardsData();
        data.initCards(RuntimeEnvironment.getApplication());
        // Card 51 is on top and drawn first; the expected image relies on card01 and the following
        // card drawables having consecutive resource ids.
        for (int card = 51; card >= 0; card--) {
            Bitmap face = data.getNextCardFromStack();
            assertEquals(R.drawable.card01 + card, shadowOf(face).getCreatedFromResId());
        }
        // After all 52 cards the next draw returns the card back, and the current card string
        // still names the last card drawn, card 0, the Ace.
        assertEquals(R.drawable.cardbackbrown, shadowOf(data.getNextCardFromStack()).getCreatedFromResId());
        assertEquals("Default: Ace", data.getCurrentCardAsStringOrNullStringObj());
        assertEquals(R.drawable.cardbackbrown, shadowOf(data.getCardBackgroundDataBitmap()).getCreatedFromResId());
        assertEquals(R.drawable.greentable, shadowOf(data.getGreenBackgroundDataBitmap()).getCreatedFromResId());
    }

    @Test
    public void bitmapCacheKeepsWhatWasPutUntilRemovedOrCleared() {
        IntoxicatedBitmapCache cache = new IntoxicatedBitmapCache();
        Bitmap one = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap two = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.put(1, one);
        cache.put(2, two);
        assertSame(one, cache.get(1));
        cache.put(1, two);
        assertSame(two, cache.get(1));
        cache.remove(1);
        assertNull(cache.get(1));
        assertSame(two, cache.get(2));
        cache.clear();
        assertNull(cache.get(2));
        try {
            // Putting null must throw and leave nothing cached under key 3.
            cache.put(3, null);
            fail("null was cached");
        } catch (RuntimeException expected) {
            assertNull(cache.get(3));
        }
    }
}
