package app.main.coloring.fill;

import java.util.ArrayDeque;

/**
 * The working state of one flood fill over a pixel array. process() paints a pixel that matches
 * the colour of the first pixel processed and queues it; the caller then processes the four
 * neighbours of each queued pixel until the queue is empty. Each pixel is painted at most once.
 */
public final class FillQueue {
    public final ArrayDeque<Node> pending = new ArrayDeque<>();
    private final int[] pixels;
    private final int width;
    private final int height;
    private final int fillColor;
    private final boolean[] painted;
    private boolean started;
    private int targetColor;

    public FillQueue(int[] pixels, int width, int height, int fillColor) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.fillColor = fillColor;
        this.painted = new boolean[width * height];
    }

    public void process(int x, int y, int tolerance) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int i = y * width + x;
        if (painted[i]) {
            return;
        }
        // The first pixel processed is the tap point: its colour is the one the fill replaces.
        if (!started) {
            started = true;
            targetColor = pixels[i];
        }
        if (!ColorRangeMatcher.near(pixels[i], targetColor, tolerance)) {
            return;
        }
        painted[i] = true;
        pixels[i] = fillColor;
        pending.add(new Node(x, y));
    }

    public static final class Node {
        public final int x;
        public final int y;

        public Node(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
