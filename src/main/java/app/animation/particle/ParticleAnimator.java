/*
 * A ValueAnimator subclass that holds a grid of Particle records and defines no animation logic of
 * its own. Each particle carries its position, paint, colour, alpha, speed and its own Random.
 */
package app.animation.particle;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import java.util.Random;

public class ParticleAnimator extends ValueAnimator {

    public Particle[][] particles;

    public class Particle {
        public float x;
        public int y;
        public Paint paint;
        public int color;
        public float alpha;
        public float speed;
        public Random random;
    }
}
