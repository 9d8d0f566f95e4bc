package app.jigsaw

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * TẤM GHÉP: Xử lý touch drag + snap-to-position cho từng mảnh puzzle.
 *
 * ## Cơ chế hoạt động
 * - `ACTION_DOWN` → lưu offset chạm, đưa mảnh lên trên cùng
 * - `ACTION_MOVE` → di chuyển mảnh theo ngón tay trong biên giới cho phép
 * - `ACTION_UP`   → nếu gần đúng vị trí (≤ 1/10 đường chéo) → SNAP!
 *   → khóa `canMove=false` → gọi `onSnapListener`
 */
class DragTouchListener : View.OnTouchListener {

    /** Offset X giữa ngón tay và góc trái-trên của mảnh (tính tại ACTION_DOWN) */
    private var offsetX = 0f

    /** Offset Y giữa ngón tay và góc trên của mảnh */
    private var offsetY = 0f

    /**
     * Callback được gọi khi mảnh bị "snap" vào đúng vị trí.
     *
     * Null = chưa set.
     */
    var onSnapListener: ((View) -> Unit)? = null

    /**
     * Xử lý touch event cho mảnh puzzle — hỗ trợ drag + snap.
     *
     * @param view View của mảnh puzzle được touch
     * @param event MotionEvent từ hệ thống
     * @return luôn `true` để consume event
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Raw screen coordinates do not change when the piece itself moves, so the offsets taken
        // at ACTION_DOWN stay valid for the whole drag.
        val x = event.rawX
        val y = event.rawY

        // Ngưỡng snap = nửa đường chéo / 5 (khoảng 10% đường chéo)
        val radius =
            sqrt(view.width.toDouble().pow(2.0) + view.height.toDouble().pow(2.0)) / 10

        // The listener may only be attached to a JigsawPieceView. Any other view throws
        // ClassCastException here.
        val puzzlePiece = view as JigsawPieceView
        if (!puzzlePiece.canMove) return true // mảnh đã snap, không di chuyển nữa

        // The piece's position is held in its margins, so the parent must give it RelativeLayout
        // params.
        val layoutParams = view.getLayoutParams() as RelativeLayout.LayoutParams

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Lưu vị trí chạm tương đối so với mép trái-trên
                offsetX = x - layoutParams.leftMargin
                offsetY = y - layoutParams.topMargin
                puzzlePiece.bringToFront() // nhảy lên trên để không bị che
            }

            // Bounds are exclusive and all four are checked together. A move that breaks any one
            // of them is dropped whole, so the piece stays at its last accepted position.
            MotionEvent.ACTION_MOVE -> {
                val newTopMargin = (y - offsetY).toInt()
                val newLeftMargin = (x - offsetX).toInt()

                // Giới hạn di chuyển trong biên phép cho phép (không ra ngoài bảng ghép)
                if (newTopMargin > puzzlePiece.minTopMargin
                    && newTopMargin < puzzlePiece.maxTopMargin
                    && newLeftMargin > puzzlePiece.minLeftMargin
                    && newLeftMargin < puzzlePiece.maxLeftMargin
                ) {
                    layoutParams.leftMargin = (x - offsetX).toInt()
                    layoutParams.topMargin = (y - offsetY).toInt()
                    view.layoutParams = layoutParams
                }
            }

            MotionEvent.ACTION_UP -> {
                // Snap: nếu đủ gần vị trí đúng
                if (abs(puzzlePiece.xCoord - layoutParams.leftMargin) > radius
                    || abs(puzzlePiece.yCoord - layoutParams.topMargin) > radius
                ) {
                    return true // KHÔNG snap, để mảnh ở vị trí hiện tại
                }

                // Căn chỉnh chính xác vào tọa độ đúng
                layoutParams.leftMargin = puzzlePiece.xCoord
                layoutParams.topMargin = puzzlePiece.yCoord
                puzzlePiece.layoutParams = layoutParams
                // From here on, the canMove check at the top ignores every touch on this piece.
                puzzlePiece.canMove = false // khóa mảnh lại

                // Chuyển mảnh về đáy layout (zIndex thấp) để các mảnh khác nằm trên
                val parent = puzzlePiece.parent as ViewGroup
                // Re-adding the piece at index 0 makes it the first child drawn, so pieces still
                // loose are drawn over it.
                parent.removeView(puzzlePiece)
                parent.addView(puzzlePiece, 0)

                // Gọi callback nếu đã được set
                val listener = onSnapListener
                if (listener != null) {
                    listener(view)
                }
            }
        }
        return true
    }
}
