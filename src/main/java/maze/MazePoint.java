package maze;

/** A point of the maze, in the maze view's pixels: the top-left corner of the cell the player is on. */
public final class MazePoint {
    public final float x;
    public final float y;

    public MazePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
