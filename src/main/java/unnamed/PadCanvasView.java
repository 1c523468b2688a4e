/*
 * Paints the game pad overlay: mode 0 draws a small pad logo, and any other mode draws every
 * visible key of the given PadOverlayView. The layout owns the paints, typefaces, density and key
 * list. The paints are shared by all keys, so each step sets the colour, width and effects it
 * needs before drawing. For each key the order is: move to the key, fill the outline, add meter or
 * cross-arm highlights, stroke the outline, then draw labels, direction captions, the joystick
 * knob and the icon, so later parts land on top. Outlines are cached on each KeyDescriptor between
 * frames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import android.util.Pair;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class PadCanvasView extends View {

	// 0 draws the logo, otherwise the keys
	public final int mode;
	/**
	 * The source of all drawing state; this view stores only outline caches, and it writes those
	 * back onto the keys.
	 */
	public final PadOverlayView layout;

	public PadCanvasView(Context context, PadOverlayView layout, int variant) {
		super(context);
		this.mode = variant;
		this.layout = layout;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		switch (this.mode) {
			case 0: {
				// Mode 0 draws only the white logo, offset by 2 density units.
				layout.roundStrokePaint.setColor(-1);
				// Sizes are in density units: at density 3 the stroke is 5.1 px, the shift 6 px
				// and the logo box 72 px.
				layout.roundStrokePaint.setStrokeWidth(1.7F * layout.density);
				canvas.translate(2.0F * layout.density, 2.0F * layout.density);
				float logoSize = 24.0F * layout.density;
				Path logoPath = KeyStyle.iconPath("PAD", logoSize);
				canvas.drawPath(logoPath, layout.roundStrokePaint);
				return;
			}
			default: {
				// Within this method it only measures text widths for side-by-side labels.
				Paint measurePaint = layout.measurePaint;
				// When the layout reports its buttons away, the key pass is skipped and the view
				// draws nothing.
				if (!layout.getButtonsAway()) {
					// List order is draw order, so a later key paints over an earlier one where
					// they overlap.
					Iterator iterator = layout.keys.iterator();
					while (iterator.hasNext()) {
						KeyDescriptor key = (KeyDescriptor) iterator.next();
						String caption = key.caption;
						String letter = key.letter;
						// Every colour below is scaled by this alpha, so one value fades a whole
						// key.
						float alpha = key.alpha;
						// Keys at or below this alpha are treated as invisible and are not drawn.
						if (alpha > 0.002F) {
							Paint strokePaint = layout.strokePaint;
							Typeface mediumTypeface = layout.mediumTypeface;
							Typeface boldTypeface = layout.boldTypeface;
							Paint roundStrokePaint = layout.roundStrokePaint;
							Paint fillPaint = layout.fillPaint;
							String id = key.id;
							int kind = key.kind;
							float density = layout.density;
							float width = key.unitWidth * density;
							float height = key.unitHeight * density;
							// Keys with zero or negative size are skipped completely.
							if (!(width <= 0.0F) && !(height <= 0.0F)) {
								// Pixels per layout unit. For example, unitWidth 60 at density 3
								// gives width 180, and with key.width 60, unit is 3. Falls back to
								// density when key.width is not positive.
								float unit = key.width > 0.0F ? width / key.width : density;
								// Each drawn key gets its own save, so its translate and scales
								// cannot leak into the next key. Keys skipped for alpha or size
								// never reach this save and need no restore.
								canvas.save();
								float halfW = width / 2.0F;
								float halfH = height / 2.0F;
								// The origin moves to the key centre so that scaling, including
								// the press shrink, stays centred. The later translate moves it
								// back to the top-left corner.
								canvas.translate((key.x + key.offsetX) * density + halfW, (key.y + key.offsetY) * density + halfH);
								// key.scale applies about the centre, and the press shrink
								// multiplies it again: scale 1.2 while pressed draws at 1.08.
								canvas.scale(key.scale, key.scale);
								// Pressed keys shrink to 90%, except meters and kinds 3 and 4.
								boolean pressScaled = key.pressed && !key.isMeter && kind != 3 && kind != 4;
								if (pressScaled) {
									canvas.scale(0.9F, 0.9F);
								}

								// From here the key spans 0..width by 0..height in local
								// coordinates, which the outline, meter, arms and labels all rely
								// on. For width 120 this shifts back by 60.
								canvas.translate(-width / 2.0F, -height / 2.0F);
								Path outlinePath = key.outline;
								// The outline is cached on the key and rebuilt only when the size
								// or the meter flag changes.
								if (outlinePath == null || key.cachedWidth != width || key.cachedHeight != height || key.cachedMeter != key.isMeter) {
									outlinePath = new Path();
									RectF rect = new RectF(0.0F, 0.0F, width, height);
									if (key.isMeter) {
										// For a 120 by 200 meter the corner is 60, so the top is a
										// rounded cap and the straight sides start 60 px down.
										// With unit 2 the bottom radius is min(18, 140) = 18.
										float corner = Math.min(halfW, halfH);
										// The bottom radius is capped at height minus corner, so
										// the bottom curves cannot overlap the top arc.
										float radius = Math.min(9.0F * unit, height - corner);
										// The path starts on the bottom edge one radius in from
										// the left and curves into the left side. It then rises to
										// the cap, crosses it as two cubic quarter arcs and
										// mirrors down the right side; close draws the straight
										// bottom edge.
										outlinePath.moveTo(radius, height);
										float bottom = height - radius;
										outlinePath.quadTo(0.0F, height, 0.0F, bottom);
										outlinePath.lineTo(0.0F, corner);
										float cInv = corner * 0.448F;
										// 0.552 is the usual Bezier constant for a quarter circle,
										// and 0.448 is one minus it.
										float c = 0.552F * corner;
										outlinePath.cubicTo(0.0F, cInv, halfW - c, 0.0F, halfW, 0.0F);
										outlinePath.cubicTo(halfW + c, 0.0F, width, cInv, width, corner);
										outlinePath.lineTo(width, bottom);
										outlinePath.quadTo(width, height, width - radius, height);
										outlinePath.close();
									} else if (kind != 0 && kind != 3 && !id.equals("HIDE")) {
										if (kind == 4) {
											// Cross shape on a 92x92 grid, scaled to the key size
											Path cross = new Path();
											cross.moveTo(33.0F, 4.0F);
											cross.lineTo(59.0F, 4.0F);
											cross.quadTo(62.0F, 4.0F, 62.0F, 7.0F);
											cross.lineTo(62.0F, 30.0F);
											cross.lineTo(85.0F, 30.0F);
											cross.quadTo(88.0F, 30.0F, 88.0F, 33.0F);
											cross.lineTo(88.0F, 59.0F);
											cross.quadTo(88.0F, 62.0F, 85.0F, 62.0F);
											cross.lineTo(62.0F, 62.0F);
											cross.lineTo(62.0F, 85.0F);
											cross.quadTo(62.0F, 88.0F, 59.0F, 88.0F);
											cross.lineTo(33.0F, 88.0F);
											cross.quadTo(30.0F, 88.0F, 30.0F, 85.0F);
											cross.lineTo(30.0F, 62.0F);
											cross.lineTo(7.0F, 62.0F);
											cross.quadTo(4.0F, 62.0F, 4.0F, 59.0F);
											cross.lineTo(4.0F, 33.0F);
											cross.quadTo(4.0F, 30.0F, 7.0F, 30.0F);
											cross.lineTo(30.0F, 30.0F);
											cross.lineTo(30.0F, 7.0F);
											cross.quadTo(30.0F, 4.0F, 33.0F, 4.0F);
											cross.close();
											Matrix scale = new Matrix();
											// For example, width 184 gives a scale of 2 per grid
											// unit.
											scale.setScale(width / 92.0F, height / 92.0F);
											cross.transform(scale);
											outlinePath.addPath(cross);
										} else {
											// Kind 1 keys use a radius of 10 units and the other
											// rectangular keys 9, which is 20 or 18 px at unit 2.
											float r = (kind == 1 ? 10.0F : 9.0F) * unit;
											outlinePath.addRoundRect(rect, r, r, Path.Direction.CW);
										}
									} else {
										// Kinds 0 and 3 and the HIDE key fill the key box with an
										// oval, which is a circle when width equals height.
										outlinePath.addOval(rect, Path.Direction.CW);
									}

									// Storing the size and meter flag this path was built for lets
									// later frames reuse it until one of them changes.
									key.outline = outlinePath;
									key.cachedWidth = width;
									key.cachedHeight = height;
									key.cachedMeter = key.isMeter;
								}

								// Only keys shrunk by the press get the light fill, so a pressed
								// meter, joystick or cross keeps the dark one. At alpha 1 the
								// fills are white at 56 of 255 and black at 20.
								fillPaint.setColor(pressScaled ? KeyStyle.lightColor(alpha * 0.22F) : KeyStyle.darkColor(alpha * 0.08F));
								canvas.drawPath(outlinePath, fillPaint);
								if (key.isMeter && key.meterValue > 0.0F) {
									canvas.save();
									// Clipping makes the meter bar follow the outline. The save
									// and restore remove the clip again.
									canvas.clipPath(outlinePath);
									fillPaint.setColor(KeyStyle.lightColor(0.22F * alpha));
									// For example, meterValue 0.25 with height 200 fills from y
									// 150 to 200.
									canvas.drawRect(0.0F, (1.0F - key.meterValue) * height, width, height, fillPaint);
									canvas.restore();
								}

								// Active keys get a yellow dashed outline, with alpha scaled to 0
								// to 255.
								strokePaint.setColor(key.active ? Color.argb((int)(255.0F * alpha), 255, 214, 10) : KeyStyle.lightColor((kind == 3 ? 0.6F : 0.72F) * alpha));
								// The shadow layer stays set on strokePaint, so the joystick ring
								// stroked later gets this width and shadow too.
								strokePaint.setStrokeWidth(1.6F * density);
								strokePaint.setPathEffect(key.active ? new DashPathEffect(new float[]{5.0F * density, 3.0F * density}, 0.0F) : null);
								strokePaint.setShadowLayer(1.5F * density, 0.0F, 0.0F, KeyStyle.darkColor(0.55F * alpha));
								canvas.drawPath(outlinePath, strokePaint);
								// The dash effect is cleared so it does not carry over to later
								// drawing with the shared strokePaint.
								strokePaint.setPathEffect(null);
								// Mask bits light cross arms on the 92 grid: 1 top, 8 right, 2
								// bottom, 4 left.
								if (kind == 4 && key.mask != 0) {
									// The arm rectangles reuse the cross path's grid, with arms
									// spanning 30 to 62 across. At width 184 the top arm covers x
									// 60 to 124 and y 8 to 60.
									fillPaint.setColor(KeyStyle.lightColor(0.25F * alpha));
									float scaleX = width / 92.0F;
									float scaleY = height / 92.0F;
									if ((key.mask & 1) != 0) {
										canvas.drawRect(30.0F * scaleX, 4.0F * scaleY, 62.0F * scaleX, 30.0F * scaleY, fillPaint);
									}

									if ((key.mask & 8) != 0) {
										canvas.drawRect(62.0F * scaleX, 30.0F * scaleY, 88.0F * scaleX, 62.0F * scaleY, fillPaint);
									}

									if ((key.mask & 2) != 0) {
										canvas.drawRect(30.0F * scaleX, 62.0F * scaleY, 62.0F * scaleX, 88.0F * scaleY, fillPaint);
									}

									if ((key.mask & 4) != 0) {
										canvas.drawRect(4.0F * scaleX, 30.0F * scaleY, 30.0F * scaleX, 62.0F * scaleY, fillPaint);
									}
								}

								// A meter shows its letter at 42% of the height in 15-unit text
								// and the percentage lower, at 69%, in 11-unit text.
								if (key.isMeter) {
									layout.drawShadowText(canvas, letter, halfW, height * 0.42F, 15.0F * unit, boldTypeface, KeyStyle.labelColor(id, alpha));
									layout.drawShadowText(canvas, DensityUtil.roundToInt(key.meterValue * 100.0F) + "%", halfW, height * 0.69F, 11.0F * unit, mediumTypeface, KeyStyle.lightColor(0.95F * alpha));
								} else if (kind == 1 && caption.length() > 0 && letter.length() > 0) {
									// Letter and caption side by side, centered together
									float letterSize = 15.0F * unit;
									// The measuring paint gets the same size and typeface the
									// labels are drawn with, so the measured widths match what
									// appears.
									measurePaint.setTextSize(letterSize);
									measurePaint.setTypeface(boldTypeface);
									float letterWidth = measurePaint.measureText(letter);
									float captionSize = unit * 10.5F;
									measurePaint.setTextSize(captionSize);
									measurePaint.setTypeface(mediumTypeface);
									float captionWidth = measurePaint.measureText(caption);
									// Half the combined width of letter, 6-unit gap and caption.
									// For example, unit 2, letter 20 and caption 30 give (12 + 20
									// + 30) / 2 = 31.
									float halfSpan = (6.0F * unit + letterWidth + captionWidth) / 2.0F;
									// x values are label centres. With halfW 60, halfSpan 31,
									// letter width 20 and caption width 30, the letter centres at
									// 39 and the caption at 76. That leaves a 12 px gap between
									// them, the 6-unit spacing.
									layout.drawShadowText(canvas, letter, halfW - halfSpan + letterWidth / 2.0F, halfH, letterSize, boldTypeface, KeyStyle.labelColor(id, alpha));
									layout.drawShadowText(canvas, caption, halfW + halfSpan - captionWidth / 2.0F, halfH, captionSize, mediumTypeface, KeyStyle.lightColor(0.95F * alpha));
								} else {
									if (letter.length() > 0) {
										// The letter moves up by 6 units when a caption sits below
										// it.
										float letterY = halfH - (caption.length() > 0 ? 6.0F * unit : 0.0F);
										float letterSize = 15.0F * unit;
										layout.drawShadowText(canvas, letter, halfW, letterY, letterSize, boldTypeface, KeyStyle.labelColor(id, alpha));
									}

									if (caption.length() > 0) {
										// At unit 2 with both labels, the letter sits 12 px above
										// the middle and the caption 18 px below it.
										layout.drawShadowText(canvas, caption, halfW, 9.0F * unit + halfH, unit * 10.5F, mediumTypeface, KeyStyle.lightColor(0.95F * alpha));
									}
								}

								boolean joystick = kind == 3;
								// Direction captions sit this far in from each edge: at unit 2, 26
								// px on a joystick and 34 px on other keys.
								float edgeInset = (joystick ? 13 : 17) * unit;
								// Direction captions: top, right, bottom, left
								Iterator captionIterator = key.dirCaptions.iterator();
								int index = 0;
								while (captionIterator.hasNext()) {
									Object next = captionIterator.next();
									int current = index;
									index = current + 1;
									// Guards against the counter overflowing into negative values.
									if (current < 0) {
										CollectionsKt.throwIndexOverflow();
										throw null;
									}

									String dirCaption = (String) next;
									// An empty caption is skipped but still uses up its index, so
									// the captions after it keep their sides.
									if (dirCaption.length() == 0) {
										continue;
									}

									Pair position;
									if (current == 0) {
										position = new Pair(halfW, edgeInset);
									} else if (current == 1) {
										position = new Pair(width - edgeInset, halfH);
									} else if (current == 2) {
										position = new Pair(halfW, height - edgeInset);
									} else {
										// Any caption after the fourth is also placed on the left.
										position = new Pair(edgeInset, halfH);
									}

									// Joystick captions use 12-unit bold text and other keys
									// 10.5-unit medium text, all white at 90% of the key's alpha.
									layout.drawShadowText(canvas, dirCaption, ((Number) position.first).floatValue(), ((Number) position.second).floatValue(),
											(joystick ? 12.0F : 10.5F) * unit, joystick ? boldTypeface : mediumTypeface, KeyStyle.lightColor(alpha * 0.9F));
								}

								if (joystick) {
									// The radius is 54/130 of the width, halved. For example,
									// width 260 gives a radius of 54.
									float radius = width * 54.0F / 130.0F / 2.0F;
									// The knob centre is given in layout units and made relative
									// to key.x and key.y: circleX 150 with x 100 at density 2
									// lands 100 px from the key's left edge.
									float circleX = (key.circleX - key.x) * density;
									float circleY = (key.circleY - key.y) * density;
									fillPaint.setColor(KeyStyle.lightColor(alpha * 0.08F));
									canvas.drawCircle(circleX, circleY, radius, fillPaint);
									strokePaint.setColor(KeyStyle.lightColor(0.85F * alpha));
									canvas.drawCircle(circleX, circleY, radius, strokePaint);
								}

								if (kind == 2) {
									// HIDE icons are 18 units, KEYS 20 and any other id 16, with a
									// 1.8-unit stroke, so icons scale with the key.
									float iconSize = (id.equals("HIDE") ? 18.0F : id.equals("KEYS") ? 20.0F : 16.0F) * unit;
									roundStrokePaint.setColor(KeyStyle.lightColor(alpha));
									roundStrokePaint.setStrokeWidth(1.8F * unit);
									// Centres the icon. This translate is undone by the restore
									// below.
									canvas.translate((width - iconSize) / 2.0F, (height - iconSize) / 2.0F);
									canvas.drawPath(KeyStyle.iconPath(id, iconSize), roundStrokePaint);
								}

								// Matches the save made before the key transforms.
								canvas.restore();
							}
						}
					}
				}
				return;
			}
		}
	}
}
