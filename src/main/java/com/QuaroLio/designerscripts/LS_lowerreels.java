/*
 * Sizes and positions every named view of a three-reel screen in one pass, working from the width
 * and height passed in. The library's automatic scaling runs over the whole map first. Each view
 * then gets an explicit left, top, width and height, mostly as fractions of the width or height.
 * Many views take their geometry by reading back values just written for another view, so the
 * statements form a dependency chain and must keep their order: a view can only copy from, or
 * offset against, views set above it. Much of the vertical placement adds the top of imghilo1,
 * which is set first.
 */
package com.QuaroLio.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds one static layout routine and keeps no state of its own; every change it makes lands in
 * the view objects reached through the map argument.
 */
public class LS_lowerreels {

	/**
	 * Reads only width, height and the views map. Every key looked up here must be in the map: a
	 * missing one makes get return null, and the field access that follows throws. The views after
	 * that point then keep only the geometry scaleAll gave them. Each int cast truncates toward
	 * zero, so with width 1080 and height 1920 a fraction such as 0.09 of the height gives 172,
	 * not 173.
	 */
	public static void LS_general(BA ba, View view, LayoutValues drawScale, Map alternativesMap, 
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Sets the scale rate to 0.3 before scaleAll runs over every view in the map. The explicit
		// setters come afterwards, so for each property they touch, their value is the one that
		// remains.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		
		// imghilo1 is placed first because its top is reused below as a vertical base offset. With
		// height 1920 it is (int)(0.09 * 1920) = 172, and the coin slot, reels, button bar, win
		// images, logos, decals and many labels add it to their own fraction of the height.
		views.get("imghilo1").vw.setWidth((int)((0.15d * width)));
		views.get("imghilo1").vw.setHeight((int)((0.025d * height)));
		views.get("imghilo1").vw.setTop((int)((0.09d * height)));
		views.get("imghilo1").vw.setLeft((int)((0.71d * width)));
		// Full-area panel at left 0 and top 0. The 1d and 0d factors only keep the same form as
		// the other lines and change nothing.
		views.get("pnlbottomreels").vw.setWidth((int)((1d * width)));
		views.get("pnlbottomreels").vw.setHeight((int)((1d * height)));
		views.get("pnlbottomreels").vw.setTop((int)((0d * height)));
		views.get("pnlbottomreels").vw.setLeft((int)((0d * width)));
		// The two light panels stack: the top one runs from 0.11 to 0.535 of the height, and the
		// bottom one starts at 0.535 and runs for 0.295. Each value is truncated separately, so
		// the first panel's top plus height can fall one pixel short of the second panel's top.
		// With height 1920 they meet exactly, at 211 + 816 = 1027.
		views.get("pnltoplight").vw.setWidth((int)((1d * width)));
		views.get("pnltoplight").vw.setHeight((int)((0.425d * height)));
		views.get("pnltoplight").vw.setTop((int)((0.11d * height)));
		views.get("pnltoplight").vw.setLeft((int)((0d * width)));
		views.get("pnlbottomlight").vw.setWidth((int)((1d * width)));
		views.get("pnlbottomlight").vw.setHeight((int)((0.295d * height)));
		views.get("pnlbottomlight").vw.setTop((int)((0.535d * height)));
		views.get("pnlbottomlight").vw.setLeft((int)((0d * width)));
		// With height 1920 the coin slot back's top is (int)(0.405 * 1920 + 172) = (int)(949.6) =
		// 949. The offset is added before the cast, so the fraction is dropped only once.
		views.get("imgcoinslotback").vw.setWidth((int)((0.25d * width)));
		views.get("imgcoinslotback").vw.setHeight((int)((0.08d * height)));
		views.get("imgcoinslotback").vw.setTop((int)((0.405d * height) + views.get("imghilo1").vw.getTop()));
		views.get("imgcoinslotback").vw.setLeft((int)((0.68d * width)));
		// imgcoinslot copies the back image's rectangle exactly, so it must follow the four
		// setters above. Read any earlier, it would copy whatever geometry scaleAll had left.
		views.get("imgcoinslot").vw.setWidth(views.get("imgcoinslotback").vw.getWidth());
		views.get("imgcoinslot").vw.setHeight(views.get("imgcoinslotback").vw.getHeight());
		views.get("imgcoinslot").vw.setTop(views.get("imgcoinslotback").vw.getTop());
		views.get("imgcoinslot").vw.setLeft(views.get("imgcoinslotback").vw.getLeft());
		// The percentage label, the per-play image and the per-play label use plain fractions of
		// the height, with no imghilo1 offset. With width 1080 and height 1920 the per-play image
		// covers left 815 to 1031 and top 1814 to 1910. Both labels fall inside that rectangle:
		// the percentage label at 824, 1870, sized 54 by 28, and the per-play label at 858, 1852,
		// sized 59 by 38.
		views.get("lblpercentage").vw.setWidth((int)((0.05d * width)));
		views.get("lblpercentage").vw.setHeight((int)((0.015d * height)));
		views.get("lblpercentage").vw.setTop((int)((0.9740000000000001d * height)));
		views.get("lblpercentage").vw.setLeft((int)((0.763d * width)));
		views.get("imgperplay").vw.setWidth((int)((0.2d * width)));
		views.get("imgperplay").vw.setHeight((int)((0.05d * height)));
		views.get("imgperplay").vw.setTop((int)((0.945d * height)));
		views.get("imgperplay").vw.setLeft((int)((0.755d * width)));
		views.get("lblperplay").vw.setWidth((int)((0.055d * width)));
		views.get("lblperplay").vw.setHeight((int)((0.02d * height)));
		views.get("lblperplay").vw.setTop((int)((0.965d * height)));
		views.get("lblperplay").vw.setLeft((int)((0.795d * width)));
		// Reel 1's window sets the size that reels 2 and 3, their fruit images, buttons and lookup
		// panels all copy, directly or through a chain. With width 1080 and height 1920 it is 183
		// wide and 268 high, at left 116 and top (int)(892.8 + 172) = 1064.
		views.get("pnlreel1reel").vw.setWidth((int)((0.17d * width)));
		views.get("pnlreel1reel").vw.setHeight((int)((0.14d * height)));
		views.get("pnlreel1reel").vw.setTop((int)((0.465d * height) + views.get("imghilo1").vw.getTop()));
		views.get("pnlreel1reel").vw.setLeft((int)((0.1075d * width)));
		// The top strip is 0.01 of the width wider than the reel and starts 0.005 of the width
		// left of zero, so it sticks out by about the same amount on both sides of a reel-wide
		// span. With width 1080 it is (int)(10.8 + 183) = 193 wide at left (int)(-5.4) = -5, since
		// the cast truncates toward zero for negatives too.
		views.get("pnlreel1top").vw.setWidth((int)((0.01d * width + views.get("pnlreel1reel").vw.getWidth())));
		views.get("pnlreel1top").vw.setHeight((int)((0.0625d * height)));
		views.get("pnlreel1top").vw.setTop((int)(0.01d * height));
		views.get("pnlreel1top").vw.setLeft((int)((- (0.005d  * width))));
		// The bottom strip takes the top strip's height and left and starts at its top plus
		// height, so the two stack with no gap. With height 1920 the top strip spans 19 to 139 and
		// the bottom one 139 to 259.
		views.get("pnlreel1bottom").vw.setWidth((int)((0.01d * width + views.get("pnlreel1reel").vw.getWidth())));
		views.get("pnlreel1bottom").vw.setHeight(views.get("pnlreel1top").vw.getHeight());
		views.get("pnlreel1bottom").vw.setTop(views.get("pnlreel1top").vw.getTop() + views.get("pnlreel1top").vw.getHeight());
		views.get("pnlreel1bottom").vw.setLeft(views.get("pnlreel1top").vw.getLeft());
		// Each of the four fruit images is 0.07 of the height tall, and their tops step by the
		// same 0.07, so they stack edge to edge from -0.105 to 0.175 of the height. With height
		// 1920 the tops are -201, -67, 67 and 201 and each image is 134 high. Negative values
		// truncate toward zero just as positive ones do, so every step stays 134. The lookup
		// panels below add fruit 3's top to the reel's top, treating these tops as offsets inside
		// the reel window.
		views.get("imgreel1fruit1").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("imgreel1fruit1").vw.setHeight((int)((0.07d * height)));
		views.get("imgreel1fruit1").vw.setTop((int)((- (0.105d  * height))));
		views.get("imgreel1fruit1").vw.setLeft((int)((0d * width)));
		views.get("imgreel1fruit2").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		// Fruits 2 to 4 copy fruit 1's height rather than recomputing 0.07 of the height. A change
		// to fruit 1's height therefore reaches them, but their tops stay at fixed fractions.
		views.get("imgreel1fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel1fruit2").vw.setTop((int)((- (0.035d  * height))));
		views.get("imgreel1fruit2").vw.setLeft((int)((0d * width)));
		views.get("imgreel1fruit3").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("imgreel1fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel1fruit3").vw.setTop((int)((0.035d * height)));
		views.get("imgreel1fruit3").vw.setLeft((int)((0d * width)));
		views.get("imgreel1fruit4").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("imgreel1fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel1fruit4").vw.setTop((int)((0.105d * height)));
		views.get("imgreel1fruit4").vw.setLeft((int)((0d * width)));
		// The button bar spans the full width. With height 1920 its top is (int)(1320 + 172) =
		// 1492 and its height is (int)(99.84) = 99.
		views.get("pnlbuttons").vw.setWidth((int)((1d * width)));
		views.get("pnlbuttons").vw.setHeight((int)((0.052000000000000005d * height)));
		views.get("pnlbuttons").vw.setTop((int)((0.6875d * height) + views.get("imghilo1").vw.getTop()));
		views.get("pnlbuttons").vw.setLeft((int)((0d * width)));
		// Each reel button is 0.03 of the width narrower than its reel and starts 0.01 of the
		// width left of the reel's left edge. It reads the reel's width and left, so the reel must
		// be set first. With width 1080, reel 1's button is (int)(183 - 32.4) = 150 wide at left
		// (int)(116 - 10.8) = 105, with a top of (int)(9.6) = 9.
		views.get("buttreel1").vw.setWidth((int)((views.get("pnlreel1reel").vw.getWidth() - (0.03d  * width))));
		views.get("buttreel1").vw.setHeight((int)((0.042d * height)));
		views.get("buttreel1").vw.setTop((int)(0.005d * height));
		views.get("buttreel1").vw.setLeft((int)((views.get("pnlreel1reel").vw.getLeft() - (0.01d  * width))));
		// The nudge button and the dark overlay for reel 1 take the button's exact rectangle, so
		// all three share one space and must follow the button's setters.
		views.get("buttreel1nudge").vw.setWidth(views.get("buttreel1").vw.getWidth());
		views.get("buttreel1nudge").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("buttreel1nudge").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("buttreel1nudge").vw.setLeft(views.get("buttreel1").vw.getLeft());
		views.get("imgreel1verydark").vw.setWidth(views.get("buttreel1").vw.getWidth());
		views.get("imgreel1verydark").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("imgreel1verydark").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("imgreel1verydark").vw.setLeft(views.get("buttreel1").vw.getLeft());
		// Reel 2 copies reel 1's size and top and sets only its own left, 0.2925 of the width,
		// which is 315 with width 1080. Changing reel 1's size therefore resizes all three reels.
		views.get("pnlreel2reel").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("pnlreel2reel").vw.setHeight(views.get("pnlreel1reel").vw.getHeight());
		views.get("pnlreel2reel").vw.setTop(views.get("pnlreel1reel").vw.getTop());
		views.get("pnlreel2reel").vw.setLeft((int)((0.2925d * width)));
		// Reel 2's strips reuse reel 1's strip height, top and left instead of recomputing them.
		// The offsets are therefore the same for each reel, while the width follows reel 2's own
		// window.
		views.get("pnlreel2top").vw.setWidth((int)((0.01d * width + views.get("pnlreel2reel").vw.getWidth())));
		views.get("pnlreel2top").vw.setHeight(views.get("pnlreel1top").vw.getHeight());
		views.get("pnlreel2top").vw.setTop(views.get("pnlreel1top").vw.getTop());
		views.get("pnlreel2top").vw.setLeft(views.get("pnlreel1top").vw.getLeft());
		views.get("pnlreel2bottom").vw.setWidth((int)((0.01d * width + views.get("pnlreel2reel").vw.getWidth())));
		views.get("pnlreel2bottom").vw.setHeight(views.get("pnlreel1bottom").vw.getHeight());
		views.get("pnlreel2bottom").vw.setTop(views.get("pnlreel2top").vw.getTop() + views.get("pnlreel2top").vw.getHeight());
		views.get("pnlreel2bottom").vw.setLeft(views.get("pnlreel2top").vw.getLeft());
		// Reel 2's fruit images take reel 2's width but copy the heights and tops of reel 1's
		// fruits, so the stacking rule is defined only once, on reel 1.
		views.get("imgreel2fruit1").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
		views.get("imgreel2fruit1").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel2fruit1").vw.setTop(views.get("imgreel1fruit1").vw.getTop());
		views.get("imgreel2fruit1").vw.setLeft((int)((0d * width)));
		views.get("imgreel2fruit2").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
		views.get("imgreel2fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel2fruit2").vw.setTop(views.get("imgreel1fruit2").vw.getTop());
		views.get("imgreel2fruit2").vw.setLeft((int)((0d * width)));
		views.get("imgreel2fruit3").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
		views.get("imgreel2fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel2fruit3").vw.setTop(views.get("imgreel1fruit3").vw.getTop());
		views.get("imgreel2fruit3").vw.setLeft((int)((0d * width)));
		views.get("imgreel2fruit4").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
		views.get("imgreel2fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel2fruit4").vw.setTop(views.get("imgreel1fruit4").vw.getTop());
		views.get("imgreel2fruit4").vw.setLeft((int)((0d * width)));
		// Reel 2's button follows the same rule as reel 1's, applied to reel 2's window: with
		// width 1080 it starts at (int)(315 - 10.8) = 304 and is 150 wide. Its height and top are
		// copied from reel 1's button.
		views.get("buttreel2").vw.setWidth((int)((views.get("pnlreel2reel").vw.getWidth() - (0.03d  * width))));
		views.get("buttreel2").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("buttreel2").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("buttreel2").vw.setLeft((int)((views.get("pnlreel2reel").vw.getLeft() - (0.01d  * width))));
		views.get("buttreel2nudge").vw.setWidth(views.get("buttreel2").vw.getWidth());
		views.get("buttreel2nudge").vw.setHeight(views.get("buttreel2").vw.getHeight());
		views.get("buttreel2nudge").vw.setTop(views.get("buttreel2").vw.getTop());
		views.get("buttreel2nudge").vw.setLeft(views.get("buttreel2").vw.getLeft());
		views.get("imgreel2verydark").vw.setWidth(views.get("buttreel2").vw.getWidth());
		views.get("imgreel2verydark").vw.setHeight(views.get("buttreel2").vw.getHeight());
		views.get("imgreel2verydark").vw.setTop(views.get("buttreel2").vw.getTop());
		views.get("imgreel2verydark").vw.setLeft(views.get("buttreel2").vw.getLeft());
		// Reel 3 repeats the pattern at 0.479 of the width, which is (int)(517.32) = 517 with
		// width 1080, and that puts its button at left 506.
		views.get("pnlreel3reel").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("pnlreel3reel").vw.setHeight(views.get("pnlreel1reel").vw.getHeight());
		views.get("pnlreel3reel").vw.setTop(views.get("pnlreel1reel").vw.getTop());
		views.get("pnlreel3reel").vw.setLeft((int)((0.479d * width)));
		// Reel 3's strips chain their height, top and left through reel 2's strips, which came
		// from reel 1's, so all three reels keep the same values.
		views.get("pnlreel3top").vw.setWidth((int)((0.01d * width + views.get("pnlreel3reel").vw.getWidth())));
		views.get("pnlreel3top").vw.setHeight(views.get("pnlreel2top").vw.getHeight());
		views.get("pnlreel3top").vw.setTop(views.get("pnlreel2top").vw.getTop());
		views.get("pnlreel3top").vw.setLeft(views.get("pnlreel2top").vw.getLeft());
		views.get("pnlreel3bottom").vw.setWidth((int)((0.01d * width + views.get("pnlreel3reel").vw.getWidth())));
		views.get("pnlreel3bottom").vw.setHeight(views.get("pnlreel2bottom").vw.getHeight());
		views.get("pnlreel3bottom").vw.setTop(views.get("pnlreel3top").vw.getTop() + views.get("pnlreel3top").vw.getHeight());
		views.get("pnlreel3bottom").vw.setLeft(views.get("pnlreel3top").vw.getLeft());
		// Reel 3's fruit images copy their width from reel 1's fruit 1, not from reel 3's window.
		// Both equal reel 1's width, because reel 3 copied it above.
		views.get("imgreel3fruit1").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel3fruit1").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel3fruit1").vw.setTop(views.get("imgreel1fruit1").vw.getTop());
		views.get("imgreel3fruit1").vw.setLeft((int)((0d * width)));
		views.get("imgreel3fruit2").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel3fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel3fruit2").vw.setTop(views.get("imgreel1fruit2").vw.getTop());
		views.get("imgreel3fruit2").vw.setLeft((int)((0d * width)));
		views.get("imgreel3fruit3").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel3fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel3fruit3").vw.setTop(views.get("imgreel1fruit3").vw.getTop());
		views.get("imgreel3fruit3").vw.setLeft((int)((0d * width)));
		views.get("imgreel3fruit4").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel3fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
		views.get("imgreel3fruit4").vw.setTop(views.get("imgreel1fruit4").vw.getTop());
		views.get("imgreel3fruit4").vw.setLeft((int)((0d * width)));
		views.get("buttreel3").vw.setWidth((int)((views.get("pnlreel3reel").vw.getWidth() - (0.03d  * width))));
		views.get("buttreel3").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("buttreel3").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("buttreel3").vw.setLeft((int)((views.get("pnlreel3reel").vw.getLeft() - (0.01d  * width))));
		views.get("buttreel3nudge").vw.setWidth(views.get("buttreel3").vw.getWidth());
		views.get("buttreel3nudge").vw.setHeight(views.get("buttreel3").vw.getHeight());
		views.get("buttreel3nudge").vw.setTop(views.get("buttreel3").vw.getTop());
		views.get("buttreel3nudge").vw.setLeft(views.get("buttreel3").vw.getLeft());
		views.get("imgreel3verydark").vw.setWidth(views.get("buttreel3").vw.getWidth());
		views.get("imgreel3verydark").vw.setHeight(views.get("buttreel3").vw.getHeight());
		views.get("imgreel3verydark").vw.setTop(views.get("buttreel3").vw.getTop());
		views.get("imgreel3verydark").vw.setLeft(views.get("buttreel3").vw.getLeft());
		// The cancel button is 0.02 of the width narrower than reel 3's button and starts 0.03 of
		// the width past that button's right edge. With width 1080 it is (int)(150 - 21.6) = 128
		// wide at left (int)(506 + 150 + 32.4) = 688.
		views.get("buttcancel").vw.setWidth((int)((views.get("buttreel3").vw.getWidth() - (0.02d  * width))));
		views.get("buttcancel").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("buttcancel").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("buttcancel").vw.setLeft((int)((views.get("buttreel3").vw.getLeft() + views.get("buttreel3").vw.getWidth() + (0.03d  * width))));
		views.get("imgcancelverydark").vw.setWidth(views.get("buttcancel").vw.getWidth());
		views.get("imgcancelverydark").vw.setHeight(views.get("buttcancel").vw.getHeight());
		views.get("imgcancelverydark").vw.setTop(views.get("buttcancel").vw.getTop());
		views.get("imgcancelverydark").vw.setLeft(views.get("buttcancel").vw.getLeft());
		// The start button is 0.04 of the width wider than reel 3's button and starts 0.01 of the
		// width past cancel's right edge. With width 1080 it is (int)(150 + 43.2) = 193 wide at
		// left (int)(688 + 128 + 10.8) = 826, so its right edge is 1019, inside the width. It must
		// come after cancel, whose left and width it reads.
		views.get("buttstart").vw.setWidth((int)((views.get("buttreel3").vw.getWidth() + (0.04d  * width))));
		views.get("buttstart").vw.setHeight(views.get("buttreel1").vw.getHeight());
		views.get("buttstart").vw.setTop(views.get("buttreel1").vw.getTop());
		views.get("buttstart").vw.setLeft((int)((views.get("buttcancel").vw.getLeft() + views.get("buttcancel").vw.getWidth() + (0.01d  * width))));
		// The stop button, the dark overlay and the cover all take the start button's exact
		// rectangle, so the four views share one space.
		views.get("buttstop").vw.setWidth(views.get("buttstart").vw.getWidth());
		views.get("buttstop").vw.setHeight(views.get("buttstart").vw.getHeight());
		views.get("buttstop").vw.setTop(views.get("buttstart").vw.getTop());
		views.get("buttstop").vw.setLeft(views.get("buttstart").vw.getLeft());
		views.get("imgstartverydark").vw.setWidth(views.get("buttstart").vw.getWidth());
		views.get("imgstartverydark").vw.setHeight(views.get("buttstart").vw.getHeight());
		views.get("imgstartverydark").vw.setTop(views.get("buttstart").vw.getTop());
		views.get("imgstartverydark").vw.setLeft(views.get("buttstart").vw.getLeft());
		views.get("buttstartcover").vw.setWidth(views.get("buttstart").vw.getWidth());
		views.get("buttstartcover").vw.setHeight(views.get("buttstart").vw.getHeight());
		views.get("buttstartcover").vw.setTop(views.get("buttstart").vw.getTop());
		views.get("buttstartcover").vw.setLeft(views.get("buttstart").vw.getLeft());
		// The bank and pocket labels share one top and height: 0.955 of the height plus imghilo1's
		// top, and 0.035 of the height.
		views.get("lblbank").vw.setWidth((int)((0.17d * width)));
		views.get("lblbank").vw.setHeight((int)((0.035d * height)));
		views.get("lblbank").vw.setTop((int)((0.955d * height + views.get("imghilo1").vw.getTop())));
		views.get("lblbank").vw.setLeft((int)((0.77d * width)));
		views.get("lblyourpocket").vw.setWidth((int)((0.25d * width)));
		views.get("lblyourpocket").vw.setHeight((int)((0.035d * height)));
		views.get("lblyourpocket").vw.setTop((int)((0.955d * height + views.get("imghilo1").vw.getTop())));
		views.get("lblyourpocket").vw.setLeft((int)((0.545d * width)));
		// Full-size label covering the whole area. Its width is cast straight from width, which
		// gives the same result as 1d * width.
		views.get("lblclickhere").vw.setWidth(((int)(width)));
		views.get("lblclickhere").vw.setHeight((int)((1d * height)));
		views.get("lblclickhere").vw.setTop((int)((0d * height)));
		views.get("lblclickhere").vw.setLeft((int)((0d * width)));
		// The lookup panel is 0.16 of the height tall, and its bottom edge sits where reel 1's
		// fruit 3 begins on screen: top = reel top + fruit 3 top - panel height. With height 1920
		// that is 1064 + 67 - 307 = 824, so the panel spans 824 to 1131. Its height is set before
		// its top because the top reads it.
		views.get("pnlreel1lookup").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
		views.get("pnlreel1lookup").vw.setHeight((int)((0.16d * height)));
		views.get("pnlreel1lookup").vw.setTop((int)((views.get("pnlreel1reel").vw.getTop() + views.get("imgreel1fruit3").vw.getTop() - views.get("pnlreel1lookup").vw.getHeight())));
		views.get("pnlreel1lookup").vw.setLeft(views.get("pnlreel1reel").vw.getLeft());
		// The up images stack upward from the lookup panel's bottom: each top is the panel height
		// minus the heights of that image and of every image below it. With height 1920 each is
		// (int)(76.8) = 76 high, giving tops of 231, 155, 79 and 3 in a panel 307 high. The
		// truncation leaves 3 pixels free at the top.
		views.get("imgreel1up1").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel1up1").vw.setHeight((int)((0.04d * height)));
		
		// Reads imgreel1up1's own height, set on the line above, so that height setter must come
		// first.
		views.get("imgreel1up1").vw.setTop((int)((views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight())));
		views.get("imgreel1up1").vw.setLeft((int)((0d * width)));
		views.get("imgreel1up2").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel1up2").vw.setHeight(views.get("imgreel1up1").vw.getHeight());
		// Each later up image subtracts the heights of all earlier ones, which all equal
		// imgreel1up1's height. With height 1920, up2's top is 307 - 76 - 76 = 155.
		views.get("imgreel1up2").vw.setTop((int)((views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight())));
		views.get("imgreel1up2").vw.setLeft((int)((0d * width)));
		views.get("imgreel1up3").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel1up3").vw.setHeight(views.get("imgreel1up1").vw.getHeight());
		views.get("imgreel1up3").vw.setTop((int)((views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight() - views.get("imgreel1up3").vw.getHeight())));
		views.get("imgreel1up3").vw.setLeft((int)((0d * width)));
		views.get("imgreel1up4").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
		views.get("imgreel1up4").vw.setHeight(views.get("imgreel1up1").vw.getHeight());
		views.get("imgreel1up4").vw.setTop((int)((views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight() - views.get("imgreel1up3").vw.getHeight() - views.get("imgreel1up4").vw.getHeight())));
		views.get("imgreel1up4").vw.setLeft((int)((0d * width)));
		// Reel 2's lookup panel repeats reel 1's rule, using reel 2's window and fruit 3. Those
		// copy reel 1's top and fruit top, so the panel lands at the same top: 824 with height
		// 1920.
		views.get("pnlreel2lookup").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
		views.get("pnlreel2lookup").vw.setHeight((int)((0.16d * height)));
		views.get("pnlreel2lookup").vw.setTop((int)((views.get("pnlreel2reel").vw.getTop() + views.get("imgreel2fruit3").vw.getTop() - views.get("pnlreel2lookup").vw.getHeight())));
		views.get("pnlreel2lookup").vw.setLeft(views.get("pnlreel2reel").vw.getLeft());
		// Reel 2's up images copy their height from reel 1's first up image and then stack with
		// the same subtraction, so they get the same tops as reel 1's.
		views.get("imgreel2up1").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
		views.get("imgreel2up1").vw.setHeight(views.get("imgreel1up1").vw.getHeight());
		views.get("imgreel2up1").vw.setTop((int)((views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight())));
		views.get("imgreel2up1").vw.setLeft((int)((0d * width)));
		views.get("imgreel2up2").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
		views.get("imgreel2up2").vw.setHeight(views.get("imgreel2up1").vw.getHeight());
		views.get("imgreel2up2").vw.setTop((int)((views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight())));
		views.get("imgreel2up2").vw.setLeft((int)((0d * width)));
		views.get("imgreel2up3").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
		views.get("imgreel2up3").vw.setHeight(views.get("imgreel2up1").vw.getHeight());
		views.get("imgreel2up3").vw.setTop((int)((views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight() - views.get("imgreel2up3").vw.getHeight())));
		views.get("imgreel2up3").vw.setLeft((int)((0d * width)));
		views.get("imgreel2up4").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
		views.get("imgreel2up4").vw.setHeight(views.get("imgreel2up1").vw.getHeight());
		views.get("imgreel2up4").vw.setTop((int)((views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight() - views.get("imgreel2up3").vw.getHeight() - views.get("imgreel2up4").vw.getHeight())));
		views.get("imgreel2up4").vw.setLeft((int)((0d * width)));
		// Reel 3's lookup panel and up images repeat the same rule again, from reel 3's window and
		// fruit 3.
		views.get("pnlreel3lookup").vw.setWidth(views.get("pnlreel3reel").vw.getWidth());
		views.get("pnlreel3lookup").vw.setHeight((int)((0.16d * height)));
		views.get("pnlreel3lookup").vw.setTop((int)((views.get("pnlreel3reel").vw.getTop() + views.get("imgreel3fruit3").vw.getTop() - views.get("pnlreel3lookup").vw.getHeight())));
		views.get("pnlreel3lookup").vw.setLeft(views.get("pnlreel3reel").vw.getLeft());
		views.get("imgreel3up1").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
		views.get("imgreel3up1").vw.setHeight(views.get("imgreel1up1").vw.getHeight());
		views.get("imgreel3up1").vw.setTop((int)((views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight())));
		views.get("imgreel3up1").vw.setLeft((int)((0d * width)));
		views.get("imgreel3up2").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
		views.get("imgreel3up2").vw.setHeight(views.get("imgreel3up1").vw.getHeight());
		views.get("imgreel3up2").vw.setTop((int)((views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight())));
		views.get("imgreel3up2").vw.setLeft((int)((0d * width)));
		views.get("imgreel3up3").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
		views.get("imgreel3up3").vw.setHeight(views.get("imgreel3up1").vw.getHeight());
		views.get("imgreel3up3").vw.setTop((int)((views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight() - views.get("imgreel3up3").vw.getHeight())));
		views.get("imgreel3up3").vw.setLeft((int)((0d * width)));
		views.get("imgreel3up4").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
		views.get("imgreel3up4").vw.setHeight(views.get("imgreel3up1").vw.getHeight());
		views.get("imgreel3up4").vw.setTop((int)((views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight() - views.get("imgreel3up3").vw.getHeight() - views.get("imgreel3up4").vw.getHeight())));
		views.get("imgreel3up4").vw.setLeft((int)((0d * width)));
		// The nudge images form a row that runs left to right in the order 3, 2, 1, then the
		// label, each starting at the previous one's right edge. With width 1080 and height 1920
		// the images are 162 wide, with lefts of 86, 248, 410 and 572, so the label ends at 734.
		// All share the top (int)(1152 + 172) = 1324.
		views.get("img3nudge").vw.setWidth((int)((0.15d * width)));
		views.get("img3nudge").vw.setHeight((int)((0.08d * height)));
		views.get("img3nudge").vw.setTop((int)((0.6d * height + views.get("imghilo1").vw.getTop())));
		views.get("img3nudge").vw.setLeft((int)((0.08d * width)));
		views.get("img2nudge").vw.setWidth(views.get("img3nudge").vw.getWidth());
		views.get("img2nudge").vw.setHeight(views.get("img3nudge").vw.getHeight());
		views.get("img2nudge").vw.setTop(views.get("img3nudge").vw.getTop());
		views.get("img2nudge").vw.setLeft(views.get("img3nudge").vw.getLeft() + views.get("img3nudge").vw.getWidth());
		views.get("img1nudge").vw.setWidth(views.get("img2nudge").vw.getWidth());
		views.get("img1nudge").vw.setHeight(views.get("img2nudge").vw.getHeight());
		views.get("img1nudge").vw.setTop(views.get("img2nudge").vw.getTop());
		views.get("img1nudge").vw.setLeft(views.get("img2nudge").vw.getLeft() + views.get("img2nudge").vw.getWidth());
		// Each dark variant takes the rectangle of its nudge image. These lines read images set
		// above, so they must stay after the row is built.
		views.get("img1nudgedark").vw.setWidth(views.get("img1nudge").vw.getWidth());
		views.get("img1nudgedark").vw.setHeight(views.get("img1nudge").vw.getHeight());
		views.get("img1nudgedark").vw.setTop(views.get("img1nudge").vw.getTop());
		views.get("img1nudgedark").vw.setLeft(views.get("img1nudge").vw.getLeft());
		views.get("img2nudgedark").vw.setWidth(views.get("img2nudge").vw.getWidth());
		views.get("img2nudgedark").vw.setHeight(views.get("img2nudge").vw.getHeight());
		views.get("img2nudgedark").vw.setTop(views.get("img2nudge").vw.getTop());
		views.get("img2nudgedark").vw.setLeft(views.get("img2nudge").vw.getLeft());
		views.get("img3nudgedark").vw.setWidth(views.get("img3nudge").vw.getWidth());
		views.get("img3nudgedark").vw.setHeight(views.get("img3nudge").vw.getHeight());
		views.get("img3nudgedark").vw.setTop(views.get("img3nudge").vw.getTop());
		views.get("img3nudgedark").vw.setLeft(views.get("img3nudge").vw.getLeft());
		// The label takes its size from nudge 2 and its place from nudge 1's right edge, so both
		// must already be set; its dark variant then copies it.
		views.get("imgnudgeslabel").vw.setWidth(views.get("img2nudge").vw.getWidth());
		views.get("imgnudgeslabel").vw.setHeight(views.get("img2nudge").vw.getHeight());
		views.get("imgnudgeslabel").vw.setTop(views.get("img1nudge").vw.getTop());
		views.get("imgnudgeslabel").vw.setLeft(views.get("img1nudge").vw.getLeft() + views.get("img1nudge").vw.getWidth());
		views.get("imgnudgeslabeldark").vw.setWidth(views.get("imgnudgeslabel").vw.getWidth());
		views.get("imgnudgeslabeldark").vw.setHeight(views.get("imgnudgeslabel").vw.getHeight());
		views.get("imgnudgeslabeldark").vw.setTop(views.get("imgnudgeslabel").vw.getTop());
		views.get("imgnudgeslabeldark").vw.setLeft(views.get("imgnudgeslabel").vw.getLeft());
		// Both text lines use fixed fractions plus imghilo1's top. Neither reads any view other
		// than imghilo1, and nothing below reads them.
		views.get("lblline1").vw.setWidth((int)((0.19699999999999998d * width)));
		views.get("lblline1").vw.setHeight((int)((0.047d * height)));
		views.get("lblline1").vw.setTop((int)((0.503d * height + views.get("imghilo1").vw.getTop())));
		views.get("lblline1").vw.setLeft((int)((0.6779999999999999d * width)));
		views.get("lblline2").vw.setWidth((int)((0.11d * width)));
		views.get("lblline2").vw.setHeight((int)((0.045d * height)));
		views.get("lblline2").vw.setTop((int)((0.589d * height + views.get("imghilo1").vw.getTop())));
		views.get("lblline2").vw.setLeft((int)((0.721d * width)));
		// imglowerwin1 starts at imglowerwin2's top plus height, directly beneath it and the same
		// size. With width 1080 and height 1920, imglowerwin2 is 388 by 62 at left 162 and top
		// (int)(523.2 + 172) = 695, so imglowerwin1 spans 757 to 819.
		views.get("imglowerwin2").vw.setWidth((int)((0.36d * width)));
		views.get("imglowerwin2").vw.setHeight((int)((0.0325d * height)));
		views.get("imglowerwin2").vw.setTop((int)((0.2725d * height + views.get("imghilo1").vw.getTop())));
		views.get("imglowerwin2").vw.setLeft((int)((0.15d * width)));
		// pnlgoldenxcover copies imglowerwin2's rectangle, and pnlxxxcover below copies
		// imglowerwin1's, so each cover must follow its image.
		views.get("pnlgoldenxcover").vw.setWidth(views.get("imglowerwin2").vw.getWidth());
		views.get("pnlgoldenxcover").vw.setHeight(views.get("imglowerwin2").vw.getHeight());
		views.get("pnlgoldenxcover").vw.setTop(views.get("imglowerwin2").vw.getTop());
		views.get("pnlgoldenxcover").vw.setLeft(views.get("imglowerwin2").vw.getLeft());
		views.get("imglowerwin1").vw.setWidth(views.get("imglowerwin2").vw.getWidth());
		views.get("imglowerwin1").vw.setHeight(views.get("imglowerwin2").vw.getHeight());
		views.get("imglowerwin1").vw.setTop(views.get("imglowerwin2").vw.getTop() + views.get("imglowerwin2").vw.getHeight());
		views.get("imglowerwin1").vw.setLeft(views.get("imglowerwin2").vw.getLeft());
		views.get("pnlxxxcover").vw.setWidth(views.get("imglowerwin1").vw.getWidth());
		views.get("pnlxxxcover").vw.setHeight(views.get("imglowerwin1").vw.getHeight());
		views.get("pnlxxxcover").vw.setTop(views.get("imglowerwin1").vw.getTop());
		views.get("pnlxxxcover").vw.setLeft(views.get("imglowerwin1").vw.getLeft());
		// imglowerwin3 shares imglowerwin2's top and starts 0.02 of the width past its right edge.
		// It is 0.0625 of the height tall, close to the two stacked rows together. With width 1080
		// and height 1920 it is (int)(388 - 54) = 334 wide and 120 high, against the rows' 124, at
		// left (int)(162 + 388 + 21.6) = 571.
		views.get("imglowerwin3").vw.setWidth((int)((views.get("imglowerwin2").vw.getWidth() - (0.05d  * width))));
		views.get("imglowerwin3").vw.setHeight((int)((0.0625d * height)));
		views.get("imglowerwin3").vw.setTop(views.get("imglowerwin2").vw.getTop());
		views.get("imglowerwin3").vw.setLeft((int)((views.get("imglowerwin2").vw.getLeft() + views.get("imglowerwin2").vw.getWidth() + (0.02d  * width))));
		views.get("pnljackpotcover").vw.setWidth(views.get("imglowerwin3").vw.getWidth());
		views.get("pnljackpotcover").vw.setHeight(views.get("imglowerwin3").vw.getHeight());
		views.get("pnljackpotcover").vw.setTop(views.get("imglowerwin3").vw.getTop());
		views.get("pnljackpotcover").vw.setLeft(views.get("imglowerwin3").vw.getLeft());
		// Another full-area panel, its width cast straight from width like lblclickhere's.
		views.get("pnltopreelsback").vw.setWidth(((int)(width)));
		views.get("pnltopreelsback").vw.setHeight((int)((1d * height)));
		views.get("pnltopreelsback").vw.setTop((int)((0d * height)));
		views.get("pnltopreelsback").vw.setLeft((int)((0d * width)));
		// With height 1920 the top-win label's top is (int)(225.6 + 172) = 397. pnltopwincover
		// copies its exact rectangle, so the cover must come after it.
		views.get("lbltopwin").vw.setWidth((int)((0.24d * width)));
		views.get("lbltopwin").vw.setHeight((int)((0.0475d * height)));
		views.get("lbltopwin").vw.setTop((int)((0.1175d * height + views.get("imghilo1").vw.getTop())));
		views.get("lbltopwin").vw.setLeft((int)((0.365d * width)));
		views.get("pnltopwincover").vw.setWidth(views.get("lbltopwin").vw.getWidth());
		views.get("pnltopwincover").vw.setHeight(views.get("lbltopwin").vw.getHeight());
		views.get("pnltopwincover").vw.setTop(views.get("lbltopwin").vw.getTop());
		views.get("pnltopwincover").vw.setLeft(views.get("lbltopwin").vw.getLeft());
		// The three top reel panels are 0.225 of the width wide and 0.07 of the height tall, set
		// in a row with gaps of 0.038 and 0.039 of the width. With width 1080 and height 1920,
		// reel 1's panel is 243 by 134 at left 124 and top (int)(351.36 + 172) = 523. Reel 2's
		// left is (int)(124 + 243 + 41.04) = 408 and reel 3's is (int)(408 + 243 + 42.12) = 693,
		// ending at 936.
		views.get("pnlreel1reeltop").vw.setWidth((int)((0.225d * width)));
		views.get("pnlreel1reeltop").vw.setHeight((int)((0.07d * height)));
		views.get("pnlreel1reeltop").vw.setTop((int)((0.183d * height + views.get("imghilo1").vw.getTop())));
		views.get("pnlreel1reeltop").vw.setLeft((int)((0.115d * width)));
		// Each shadow is 0.005 of the width and height larger than its panel and starts 0.0025
		// before it on each axis, so it extends about equally past all four edges. For reel 1 with
		// the sizes above it is 248 by 143 at left (int)(124 - 2.7) = 121 and top (int)(523 - 4.8)
		// = 518.
		views.get("imgreel1topshadow").vw.setWidth((int)((0.005d * width + views.get("pnlreel1reeltop").vw.getWidth())));
		views.get("imgreel1topshadow").vw.setHeight((int)((0.005d * height + views.get("pnlreel1reeltop").vw.getHeight())));
		views.get("imgreel1topshadow").vw.setTop((int)((views.get("pnlreel1reeltop").vw.getTop() - (0.0025d  * height))));
		views.get("imgreel1topshadow").vw.setLeft((int)((views.get("pnlreel1reeltop").vw.getLeft() - (0.0025d  * width))));
		// The two fruit images in each top panel are the panel's size. The first sits at 0 and the
		// second at the panel's height, 134 with height 1920, so the second lies directly below
		// the first with no gap.
		views.get("imgreel1fruit1top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
		views.get("imgreel1fruit1top").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
		views.get("imgreel1fruit1top").vw.setTop((int)((0d * height)));
		views.get("imgreel1fruit1top").vw.setLeft((int)((0d * width)));
		views.get("imgreel1fruit2top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
		views.get("imgreel1fruit2top").vw.setHeight(views.get("imgreel1fruit1top").vw.getHeight());
		views.get("imgreel1fruit2top").vw.setTop((int)((views.get("pnlreel1reeltop").vw.getHeight())));
		views.get("imgreel1fruit2top").vw.setLeft((int)((0d * width)));
		// Reel 2's top panel copies reel 1's size and top, and its left is read from reel 1's left
		// and width, so reel 1's panel must be set first.
		views.get("pnlreel2reeltop").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
		views.get("pnlreel2reeltop").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
		views.get("pnlreel2reeltop").vw.setTop(views.get("pnlreel1reeltop").vw.getTop());
		views.get("pnlreel2reeltop").vw.setLeft((int)((views.get("pnlreel1reeltop").vw.getLeft() + views.get("pnlreel1reeltop").vw.getWidth() + (0.038d  * width))));
		views.get("imgreel2topshadow").vw.setWidth((int)((0.005d * width + views.get("pnlreel2reeltop").vw.getWidth())));
		views.get("imgreel2topshadow").vw.setHeight((int)((0.005d * height + views.get("pnlreel2reeltop").vw.getHeight())));
		views.get("imgreel2topshadow").vw.setTop((int)((views.get("pnlreel2reeltop").vw.getTop() - (0.0025d  * height))));
		views.get("imgreel2topshadow").vw.setLeft((int)((views.get("pnlreel2reeltop").vw.getLeft() - (0.0025d  * width))));
		views.get("imgreel2fruit1top").vw.setWidth(views.get("pnlreel2reeltop").vw.getWidth());
		views.get("imgreel2fruit1top").vw.setHeight(views.get("pnlreel2reeltop").vw.getHeight());
		views.get("imgreel2fruit1top").vw.setTop((int)((0d * height)));
		views.get("imgreel2fruit1top").vw.setLeft((int)((0d * width)));
		views.get("imgreel2fruit2top").vw.setWidth(views.get("pnlreel2reeltop").vw.getWidth());
		views.get("imgreel2fruit2top").vw.setHeight(views.get("imgreel2fruit1top").vw.getHeight());
		views.get("imgreel2fruit2top").vw.setTop((int)((views.get("pnlreel2reeltop").vw.getHeight())));
		views.get("imgreel2fruit2top").vw.setLeft((int)((0d * width)));
		// Reel 3's top panel chains from reel 2's in the same way, with a gap of 0.039 of the
		// width instead of 0.038.
		views.get("pnlreel3reeltop").vw.setWidth(views.get("pnlreel2reeltop").vw.getWidth());
		views.get("pnlreel3reeltop").vw.setHeight(views.get("pnlreel2reeltop").vw.getHeight());
		views.get("pnlreel3reeltop").vw.setTop(views.get("pnlreel2reeltop").vw.getTop());
		views.get("pnlreel3reeltop").vw.setLeft((int)((views.get("pnlreel2reeltop").vw.getLeft() + views.get("pnlreel2reeltop").vw.getWidth() + (0.039d  * width))));
		views.get("imgreel3topshadow").vw.setWidth((int)((0.005d * width + views.get("pnlreel3reeltop").vw.getWidth())));
		views.get("imgreel3topshadow").vw.setHeight((int)((0.005d * height + views.get("pnlreel3reeltop").vw.getHeight())));
		views.get("imgreel3topshadow").vw.setTop((int)((views.get("pnlreel3reeltop").vw.getTop() - (0.0025d  * height))));
		views.get("imgreel3topshadow").vw.setLeft((int)((views.get("pnlreel3reeltop").vw.getLeft() - (0.0025d  * width))));
		views.get("imgreel3fruit1top").vw.setWidth(views.get("pnlreel3reeltop").vw.getWidth());
		views.get("imgreel3fruit1top").vw.setHeight(views.get("pnlreel3reeltop").vw.getHeight());
		views.get("imgreel3fruit1top").vw.setTop((int)((0d * height)));
		views.get("imgreel3fruit1top").vw.setLeft((int)((0d * width)));
		views.get("imgreel3fruit2top").vw.setWidth(views.get("pnlreel3reeltop").vw.getWidth());
		views.get("imgreel3fruit2top").vw.setHeight(views.get("imgreel3fruit1top").vw.getHeight());
		views.get("imgreel3fruit2top").vw.setTop((int)((views.get("pnlreel3reeltop").vw.getHeight())));
		views.get("imgreel3fruit2top").vw.setLeft((int)((0d * width)));
		// The lower logo is half the width and 0.2 of the height. The press-me label and the cover
		// copy its rectangle, so all three share one space.
		views.get("imglogolower").vw.setWidth((int)((0.5d * width)));
		views.get("imglogolower").vw.setHeight((int)((0.2d * height)));
		views.get("imglogolower").vw.setTop((int)((0.77d * height + views.get("imghilo1").vw.getTop())));
		views.get("imglogolower").vw.setLeft((int)((0.428d * width)));
		views.get("lblpressme").vw.setWidth(views.get("imglogolower").vw.getWidth());
		views.get("lblpressme").vw.setHeight(views.get("imglogolower").vw.getHeight());
		views.get("lblpressme").vw.setTop(views.get("imglogolower").vw.getTop());
		views.get("lblpressme").vw.setLeft(views.get("imglogolower").vw.getLeft());
		views.get("imglogolowercover").vw.setWidth(views.get("imglogolower").vw.getWidth());
		views.get("imglogolowercover").vw.setHeight(views.get("imglogolower").vw.getHeight());
		views.get("imglogolowercover").vw.setTop(views.get("imglogolower").vw.getTop());
		views.get("imglogolowercover").vw.setLeft(views.get("imglogolower").vw.getLeft());
		// The top logo is 0.8 of the width, starting at 0.1, which leaves 0.1 of the width on each
		// side. Its cover copies its rectangle.
		views.get("imglogotop").vw.setWidth((int)((0.8d * width)));
		views.get("imglogotop").vw.setHeight((int)((0.09d * height)));
		views.get("imglogotop").vw.setTop((int)((0.035d * height + views.get("imghilo1").vw.getTop())));
		views.get("imglogotop").vw.setLeft((int)((0.1d * width)));
		views.get("imglogotopcover").vw.setWidth(views.get("imglogotop").vw.getWidth());
		views.get("imglogotopcover").vw.setHeight(views.get("imglogotop").vw.getHeight());
		views.get("imglogotopcover").vw.setTop(views.get("imglogotop").vw.getTop());
		views.get("imglogotopcover").vw.setLeft(views.get("imglogotop").vw.getLeft());
		// The win image and the pound sign use their own fractions plus imghilo1's top, and no
		// later line reads them.
		views.get("imgwin").vw.setWidth((int)((0.14d * width)));
		views.get("imgwin").vw.setHeight((int)((0.04d * height)));
		views.get("imgwin").vw.setTop((int)((0.1225d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgwin").vw.setLeft((int)((0.6d * width)));
		views.get("imgpoundsign").vw.setWidth((int)((0.08d * width)));
		views.get("imgpoundsign").vw.setHeight((int)((0.07d * height)));
		views.get("imgpoundsign").vw.setTop((int)((0.105d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgpoundsign").vw.setLeft((int)((0.29d * width)));
		// The left slot number sits at 0.062 of the width. The right one copies its size and top
		// and sets only its own left, 0.864 of the width. Each cover copies the rectangle of its
		// number.
		views.get("imgslotnumberleft").vw.setWidth((int)((0.07d * width)));
		views.get("imgslotnumberleft").vw.setHeight((int)((0.05d * height)));
		views.get("imgslotnumberleft").vw.setTop((int)((0.28d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgslotnumberleft").vw.setLeft((int)((0.062d * width)));
		views.get("imgslotnumberleftcover").vw.setWidth(views.get("imgslotnumberleft").vw.getWidth());
		views.get("imgslotnumberleftcover").vw.setHeight(views.get("imgslotnumberleft").vw.getHeight());
		views.get("imgslotnumberleftcover").vw.setTop(views.get("imgslotnumberleft").vw.getTop());
		views.get("imgslotnumberleftcover").vw.setLeft(views.get("imgslotnumberleft").vw.getLeft());
		views.get("imgslotnumberright").vw.setWidth(views.get("imgslotnumberleft").vw.getWidth());
		views.get("imgslotnumberright").vw.setHeight(views.get("imgslotnumberleft").vw.getHeight());
		views.get("imgslotnumberright").vw.setTop(views.get("imgslotnumberleft").vw.getTop());
		views.get("imgslotnumberright").vw.setLeft((int)((0.8640000000000001d * width)));
		views.get("imgslotnumberrightcover").vw.setWidth(views.get("imgslotnumberright").vw.getWidth());
		views.get("imgslotnumberrightcover").vw.setHeight(views.get("imgslotnumberright").vw.getHeight());
		views.get("imgslotnumberrightcover").vw.setTop(views.get("imgslotnumberright").vw.getTop());
		views.get("imgslotnumberrightcover").vw.setLeft(views.get("imgslotnumberright").vw.getLeft());
		// The whistle images form a row at one top, all the same size, each starting 0.02 of the
		// width past the previous one's right edge. With width 1080, imgwhistlejackpot is 142 wide
		// at left 177; imgwhistlegoldenx starts at (int)(177 + 142 + 21.6) = 340, and imgwhistlex
		// at (int)(340 + 142 + 21.6) = 503.
		views.get("imgwhistlejackpot").vw.setWidth((int)((0.132d * width)));
		views.get("imgwhistlejackpot").vw.setHeight((int)((0.05d * height)));
		views.get("imgwhistlejackpot").vw.setTop((int)((0.4125d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgwhistlejackpot").vw.setLeft((int)((0.16399999999999998d * width)));
		// Each whistle cover copies its image's rectangle, so each cover must follow its image
		// while the row is being built.
		views.get("pnlwhistlejackpotcover").vw.setWidth(views.get("imgwhistlejackpot").vw.getWidth());
		views.get("pnlwhistlejackpotcover").vw.setHeight(views.get("imgwhistlejackpot").vw.getHeight());
		views.get("pnlwhistlejackpotcover").vw.setTop(views.get("imgwhistlejackpot").vw.getTop());
		views.get("pnlwhistlejackpotcover").vw.setLeft(views.get("imgwhistlejackpot").vw.getLeft());
		views.get("imgwhistlegoldenx").vw.setWidth(views.get("imgwhistlejackpot").vw.getWidth());
		views.get("imgwhistlegoldenx").vw.setHeight(views.get("imgwhistlejackpot").vw.getHeight());
		views.get("imgwhistlegoldenx").vw.setTop(views.get("imgwhistlejackpot").vw.getTop());
		views.get("imgwhistlegoldenx").vw.setLeft((int)((views.get("imgwhistlejackpot").vw.getLeft() + views.get("imgwhistlejackpot").vw.getWidth() + (0.02d  * width))));
		views.get("pnlwhistlegoldenxcover").vw.setWidth(views.get("imgwhistlegoldenx").vw.getWidth());
		views.get("pnlwhistlegoldenxcover").vw.setHeight(views.get("imgwhistlegoldenx").vw.getHeight());
		views.get("pnlwhistlegoldenxcover").vw.setTop(views.get("imgwhistlegoldenx").vw.getTop());
		views.get("pnlwhistlegoldenxcover").vw.setLeft(views.get("imgwhistlegoldenx").vw.getLeft());
		views.get("imgwhistlex").vw.setWidth(views.get("imgwhistlejackpot").vw.getWidth());
		views.get("imgwhistlex").vw.setHeight(views.get("imgwhistlejackpot").vw.getHeight());
		views.get("imgwhistlex").vw.setTop(views.get("imgwhistlejackpot").vw.getTop());
		views.get("imgwhistlex").vw.setLeft((int)((views.get("imgwhistlegoldenx").vw.getLeft() + views.get("imgwhistlegoldenx").vw.getWidth() + (0.02d  * width))));
		views.get("pnlwhistlexcover").vw.setWidth(views.get("imgwhistlex").vw.getWidth());
		views.get("pnlwhistlexcover").vw.setHeight(views.get("imgwhistlex").vw.getHeight());
		views.get("pnlwhistlexcover").vw.setTop(views.get("imgwhistlex").vw.getTop());
		views.get("pnlwhistlexcover").vw.setLeft(views.get("imgwhistlex").vw.getLeft());
		// The two decals share width and left, since the insert decal copies the values decal's
		// left, and each mask copies its decal's rectangle. With height 1920 the values decal
		// spans 1660 to 1708, and the insert decal starts at (int)(1689.6 + 172) = 1861.
		views.get("imgnotedecalvalues").vw.setWidth((int)((0.26d * width)));
		views.get("imgnotedecalvalues").vw.setHeight((int)((0.025d * height)));
		views.get("imgnotedecalvalues").vw.setTop((int)((0.775d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgnotedecalvalues").vw.setLeft((int)((0.09d * width)));
		views.get("imgnotedecalvaluesmask").vw.setWidth(views.get("imgnotedecalvalues").vw.getWidth());
		views.get("imgnotedecalvaluesmask").vw.setHeight(views.get("imgnotedecalvalues").vw.getHeight());
		views.get("imgnotedecalvaluesmask").vw.setTop(views.get("imgnotedecalvalues").vw.getTop());
		views.get("imgnotedecalvaluesmask").vw.setLeft(views.get("imgnotedecalvalues").vw.getLeft());
		views.get("imgnotedecalinsert").vw.setWidth((int)((0.26d * width)));
		views.get("imgnotedecalinsert").vw.setHeight((int)((0.03d * height)));
		views.get("imgnotedecalinsert").vw.setTop((int)((0.88d * height + views.get("imghilo1").vw.getTop())));
		views.get("imgnotedecalinsert").vw.setLeft(views.get("imgnotedecalvalues").vw.getLeft());
		views.get("imgnotedecalinsertmask").vw.setWidth(views.get("imgnotedecalinsert").vw.getWidth());
		views.get("imgnotedecalinsertmask").vw.setHeight(views.get("imgnotedecalinsert").vw.getHeight());
		views.get("imgnotedecalinsertmask").vw.setTop(views.get("imgnotedecalinsert").vw.getTop());
		views.get("imgnotedecalinsertmask").vw.setLeft(views.get("imgnotedecalinsert").vw.getLeft());
		views.get("lbldatetime").vw.setWidth(views.get("imgnotedecalinsert").vw.getWidth());
		// The height must be set before the top below, because the top subtracts it. With height
		// 1920 the gap between the decals is 1861 - 1708 = 153. Taking away the 76-pixel label
		// leaves 77, half of that is 38.5, and the top is (int)(1708 + 38.5) = 1746.
		views.get("lbldatetime").vw.setHeight((int)((0.04d * height)));
		// centred vertically in the gap between the values decal and the insert decal
		views.get("lbldatetime").vw.setTop((int)(((views.get("imgnotedecalvalues").vw.getTop() + views.get("imgnotedecalvalues").vw.getHeight()) + (views.get("imgnotedecalinsert").vw.getTop() - views.get("imgnotedecalvalues").vw.getTop() - views.get("imgnotedecalvalues").vw.getHeight() - views.get("lbldatetime").vw.getHeight()) / 2d)));
		views.get("lbldatetime").vw.setLeft(views.get("imgnotedecalinsert").vw.getLeft());
		// The countdown label sets its top before its height and width. None of these setters
		// reads another, so their order within the group does not matter. It uses plain fractions,
		// with no imghilo1 offset.
		views.get("lblvipcountdown").vw.setTop((int)((0.85d * height)));
		views.get("lblvipcountdown").vw.setHeight((int)((0.015d * height)));
		views.get("lblvipcountdown").vw.setWidth((int)((0.16d * width)));
		views.get("lblvipcountdown").vw.setLeft((int)((0.04d * width)));
		// The advert panel sits at the origin, 0.01 of each dimension in size: 10 by 19 with width
		// 1080 and height 1920.
		views.get("pnladvert").vw.setTop((int)((0d * height)));
		views.get("pnladvert").vw.setHeight((int)((0.01d * height)));
		views.get("pnladvert").vw.setLeft((int)((0d * width)));
		views.get("pnladvert").vw.setWidth((int)((0.01d * width)));
	}
}
