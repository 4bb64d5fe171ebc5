package com.rentevik.reachview3

import android.view.View
import com.rentevik.reachview3.entities.device.stakeout.Direction
import java.util.Locale

/**
 * Shows the stakeout store's state on its sheet: the point's name, next/previous only when the
 * project has such points, and the receiver's guidance — the horizontal distance to the target and
 * how far up or down it is (with the arrow; none within the vertical tolerance) — in the length
 * unit of the project's coordinate system (metres for a geographic one, as the receiver sends
 * them). Without a valid position the values read "---" and the panel is dimmed.
 */
class StakeoutStateSubscriber(private val fragment: StakeoutBottomSheetFragment) : ThrowingConsumer<Any> {

    override fun accept(value: Any) {
        val state = value as MapState
        val binding = fragment.viewBinding
        binding.pointName.text = state.pointName ?: ""
        binding.stakeoutNextButton.isEnabled = state.nextPointName != null
        binding.stakeoutPreviousButton.isEnabled = state.previousPointName != null

        val data = state.stakeoutData
        val guidance = data?.distance
        val valid = data != null && data.isPositionValid && guidance != null
        fragment.viewController.setControlsEnabled(valid)
        if (!valid) {
            binding.distanceText.text = "---"
            binding.elevationText.text = "---"
            binding.elevationDirection.visibility = View.INVISIBLE
            return
        }
        var unit = fragment.viewController.toUiModel(fragment.stakeoutRepository.unitState.current())
        if (unit == StatusUiModel.ANGULAR) {
            unit = StatusUiModel.DEFAULT
        }
        binding.distanceText.text = format(guidance!!.horizontal?.value, unit)
        val vertical = guidance.elevation
        binding.elevationText.text = format(vertical?.absoluteValue(), unit)
        val direction = when {
            vertical == null || vertical.rawValue.isNaN() || vertical.absoluteValue() <= vertical.tolerance() -> Direction.NEUTRAL
            vertical.rawValue > 0 -> Direction.UP
            else -> Direction.DOWN
        }
        binding.elevationDirection.visibility = if (direction == Direction.NEUTRAL) View.INVISIBLE else View.VISIBLE
        binding.elevationDirection.rotation = if (direction == Direction.UP) 180f else 0f
    }

    private fun format(metres: Double?, unit: StatusUiModel): String =
        if (metres == null || metres.isNaN()) "---" else String.format(Locale.US, "%.3f %s", metres / unit.factor, unit.symbol).trim()
}
