/*
 * Serves ViewPager2 page events in one of two ways, fixed by the constructor used. The
 * layout-manager form hands each attached child to the PageTransformer in config, together with
 * its distance from the scrolled page. The block-id form writes each selected index into the
 * BlockState in config under that id. Events a form does not handle go to the base callback.
 */
package app.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale
import state.BlockState
import state.IndexState

// Mode 0 transforms the pages of a layout manager; mode 1 stores the selected page of a block.
class PagerPageListener private constructor(
	private val mode: Int,
	private val target: Any,
	var config: Any?,
) : ViewPager2.OnPageChangeCallback() {

	constructor(layoutManager: LinearLayoutManager) : this(0, layoutManager, null)

	constructor(blockId: String, config: BlockState) : this(1, blockId, config)

	override fun onPageScrollStateChanged(state: Int) {
		when (mode) {
			0 -> {}
			else -> super.onPageScrollStateChanged(state)
		}
	}

	override fun onPageScrolled(
		position: Int,
		positionOffset: Float,
		positionOffsetPixels: Int,
	) {
		when (mode) {
			0 -> {
				val layoutManager = target as LinearLayoutManager
				// With no transformer set, scrolling is ignored.
				val config = config as PageTransformer? ?: return
				val scrollFraction = -positionOffset
				for (i in 0 until layoutManager.childCount) {
					val childView = layoutManager.getChildAt(i) ?: error(
						String.format(
							locale = Locale.US,
							format = "LayoutManager returned a null child at pos %d/%d while transforming pages",
							i,
							layoutManager.childCount
						)
					)
					config.transformPage(
						child = childView,
						position = scrollFraction + (layoutManager.getPosition(childView) - position).toFloat()
					)
				}
			}

			else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
		}
	}

	override fun onPageSelected(position: Int) {
		when (mode) {
			0 -> {}
			else -> {
				if (position != -1) {
					val blockId = target as String
					(config as BlockState).blockStates += blockId to IndexState(position)
				}
			}
		}
	}

}
