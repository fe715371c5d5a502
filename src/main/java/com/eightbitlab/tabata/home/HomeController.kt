/*
 * Runs the home screen as a Conductor controller: three picker fields (exercise, rest, repeats), a
 * total-time label, and start and settings buttons. A touch on a field goes to the presenter,
 * which calls back a show method. That method circularly reveals the shared time picker from the
 * touch point and lifts the touched field above it. Lifting a finger from the picker calls
 * finishPicking, and the presenter then calls a hide method that shrinks the reveal back to the
 * same centre. revealCenterX/Y and the two in-progress animators are shared by all these paths,
 * and every view getter needs an attached view.
 */
package com.eightbitlab.tabata.home

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller.RetainViewMode
import com.eightbitlab.tabata.R
import com.eightbitlab.tabata.TabataApplication
import com.eightbitlab.tabata.base.BaseController
import com.eightbitlab.tabata.livedata.ViewExtensionsKt
import com.eightbitlab.tabata.animation.AnimationListener
import com.eightbitlab.tabata.util.dp
import com.eightbitlab.tabata.util.increaseTouchArea
import com.eightbitlab.tabata.view.PickerTextView
import com.eightbitlab.tabata.view.TimePickerView
import javax.inject.Inject
import kotlin.math.hypot
import kotlin.math.max

class HomeController : BaseController(), HomeView {

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Also gates picker touches: a new picker is not opened while this reveal is running.
     */
    private var revealAnimatorInProgress: Animator? = null

    /**
     * Only the latest lift animator is kept; it is cancelled before each new lift and on detach.
     */
    private var liftAnimatorInProgress: ViewPropertyAnimator? = null

    /**
     * Overwritten by every touch on a field and by finger-up on the picker, then used as the
     * centre of both reveals and of the radius calculation.
     */
    private var revealCenterX: Int = 0
    private var revealCenterY: Int = 0

    /**
     * Each getter calls findViewById on every access, and view!! throws if the controller has no
     * view.
     */
    private val exerciseTime get() = view!!.findViewById<PickerTextView>(R.id.exerciseTime)
    private val restTime get() = view!!.findViewById<PickerTextView>(R.id.restTime)
    private val repeats get() = view!!.findViewById<PickerTextView>(R.id.repeats)
    private val totalTimeValue get() = view!!.findViewById<TextView>(R.id.totalTimeValue)
    private val start get() = view!!.findViewById<View>(R.id.start)
    private val settings get() = view!!.findViewById<View>(R.id.settings)
    private val timePicker get() = view!!.findViewById<TimePickerView>(R.id.timePicker)

    init {
        // Keeps the view across detach, so onAttach can run again on the same view and re-register
        // its listeners.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.home_view, container, false)
    }

    override fun onContextAvailable(context: Context) {
        // Injection fills presenter, which onAttach uses, so this must run before attach.
        TabataApplication.getActivityComponent(activity!!).injectHomeController(this)
    }

    override fun setTimerControlValues(exercise: String, rest: String, repeat: String) {
        exerciseTime.text = exercise
        restTime.text = rest
        repeats.text = repeat
    }

    override fun setExercisePickerValue(value: String) {
        setPickerValue(value, exerciseTime)
    }

    override fun setRestPickerValue(value: String) {
        setPickerValue(value, restTime)
    }

    override fun setRepeatsPickerValue(value: String) {
        setPickerValue(value, repeats)
    }

    override fun setTotalTime(value: String) {
        totalTimeValue.text = value
    }

    override fun showExerciseTimePicker() {
        showTimePicker(R.drawable.gradient_green, exerciseTime)
    }

    override fun showRestTimePicker() {
        showTimePicker(R.drawable.gradient_blue, restTime)
    }

    override fun showRepeatsTimePicker() {
        showTimePicker(R.drawable.gradient_grey, repeats)
    }

    override fun hideExerciseTimePicker() {
        hideTimePicker(exerciseTime)
    }

    override fun hideRestTimePicker() {
        hideTimePicker(restTime)
    }

    override fun hideRepeatsTimePicker() {
        hideTimePicker(repeats)
    }

    override fun onAttach(view: View) {
        presenter.attachView(this)
        setTimerControls()
        setTimePicker()
        start.setOnClickListener {
            presenter.start()
        }
        settings.increaseTouchArea(R.dimen.interval_tiny)
        adjustSettingsButtonInsets()
        settings.setOnClickListener {
            presenter.openSettings()
        }
        // super.onAttach runs only after the presenter and all listeners are set up.
        super.onAttach(view)
    }

    // Moves the settings button below the top window inset.
    private fun adjustSettingsButtonInsets() {
        ViewExtensionsKt.doOnApplyWindowInsets(settings) { view, insets ->
            if (view.isLaidOut) {
                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = (insets.systemWindowInsetTop + 14.dp).toInt()
                view.requestLayout()
            } else {
                // Not laid out yet: apply the margin after the first layout pass
                view.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removing the listener first makes the deferred margin apply
                                // once, not on every layout pass.
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                                lp.topMargin = (insets.systemWindowInsetTop + 14.dp).toInt()
                                view.requestLayout()
                            }
                        })
            }
        }
    }

    override fun onDetach(view: View) {
        presenter.detachView()
        // Cancelling keeps animations from running on views of a detached controller.
        liftAnimatorInProgress?.cancel()
        revealAnimatorInProgress?.cancel()
        super.onDetach(view)
    }

    private fun setTimerControls() {
        // Pairs each field with its presenter handler so that all three get the same touch
        // handling.
        listOf((exerciseTime to presenter::onExerciseTimeTouch),
                (restTime to presenter::onRestTimeTouch),
                (repeats to presenter::onRepeatsTouch))
                .forEach { (pickerView, onTouchHandler) ->
                    pickerView.handleOnTouchEvent(onTouchHandler)
                }
    }

    private fun setTimePicker() {
        timePicker.apply {
            setOnValueChangeListener { value -> presenter.onPickerValueChanged(value) }
            // The finger-up position becomes the centre of the hide reveal that finishPicking
            // leads to.
            setOnFingerUpListener { x, y ->
                revealCenterX = x
                revealCenterY = y
                presenter.finishPicking()
            }
        }
    }

    /**
     * Distance from the centre to the farthest view corner, so the circle covers the whole view.
     * For a 1080x1920 view with centre (200, 300): x = 880, y = 1620, radius ≈ 1843.6.
     */
    private fun calculateRevealRadius(): Float {
        val width = view!!.width.toDouble()
        val height = view!!.height.toDouble()
        val x = max(width - revealCenterX, revealCenterX.toDouble())
        val y = max(height - revealCenterY, revealCenterY.toDouble())
        return hypot(x, y).toFloat()
    }

    private fun showTimePicker(background: Int, overlappingView: PickerTextView) {
        timePicker.setPickerBackgroundDrawable(ContextCompat.getDrawable(activity!!, background)!!)
        timePicker.visibility = View.VISIBLE
        // Stacking order: the picker sits above the screen, and the touched field sits above the
        // picker.
        timePicker.z = 1f
        overlappingView.z = 2f
        overlappingView.setTextColor(ContextCompat.getColor(overlappingView.context, R.color.white))
        liftAnimatorInProgress?.cancel()
        overlappingView.lightenArrows()
        // Moves the field's top to 1.8 field heights above the picker's top bound. With topBound
        // 1000, y 1200 and height 100, translationY = 1000 − 1200 − 180 = −380.
        overlappingView.liftPickerValue(
                translationY = timePicker.topBound - overlappingView.y - overlappingView.height * 1.8f,
                scale = 1.2f)
        revealPicker()
    }

    private fun revealPicker() {
        revealAnimatorInProgress?.cancel()
        // The circle grows from radius 0 to the full radius.
        ViewAnimationUtils.createCircularReveal(timePicker,
                revealCenterX, revealCenterY, 0f, calculateRevealRadius())
                .apply { start() }.also { revealAnimatorInProgress = it }
    }

    private fun hideTimePicker(pickerView: PickerTextView) {
        liftAnimatorInProgress?.cancel()
        // Default arguments animate back to translation 0 and scale 1, and the colour, z and
        // arrows are reset only when that animation ends.
        pickerView.liftPickerValue(listener = object : AnimationListener {
            override fun onAnimationEnd(animation: Animator?) {
                pickerView.resetPickerViewState()
            }
        })
        revealHomeScreen()
    }

    private fun revealHomeScreen() {
        revealAnimatorInProgress?.cancel()
        // The reverse of revealPicker: the circle shrinks from the full radius to 0.
        ViewAnimationUtils.createCircularReveal(
                timePicker, revealCenterX,
                revealCenterY, calculateRevealRadius(), 0f)
                .apply {
                    addListener(object : AnimationListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            // The view can be gone by the time the animation ends, and the
                            // timePicker getter would throw without it.
                            if (view != null) {
                                timePicker.apply {
                                    // Hides the picker and drops its z so that it no longer covers
                                    // the screen.
                                    visibility = View.INVISIBLE
                                    z = 0f
                                }
                            }
                        }
                    })
                    start()
                }.also { revealAnimatorInProgress = it }
    }

    private fun PickerTextView.liftPickerValue(
            translationY: Float = 0f,
            scale: Float = 1f,
            listener: AnimationListener? = null
    ) {
        // The animation starts on its own, and setListener replaces any earlier listener, so a
        // show lift with null clears a pending reset.
        animate().translationY(translationY)
                .scaleX(scale).scaleY(scale)
                .setDuration(200L)
                .setListener(listener)
                .also { liftAnimatorInProgress = it }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun PickerTextView.handleOnTouchEvent(onTouchHandler: () -> Unit) {
        setOnTouchListener { _, event ->
            revealCenterX = event.rawX.toInt()
            revealCenterY = event.rawY.toInt()

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // If no reveal animator exists, != true lets the touch through; a running
                    // reveal blocks it.
                    if (revealAnimatorInProgress?.isRunning != true) {
                        onTouchHandler()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return@setOnTouchListener false
        }
    }

    private fun setPickerValue(label: String, pickerView: PickerTextView) {
        pickerView.text = label
    }

    private fun PickerTextView.resetPickerViewState() {
        // Undoes what showTimePicker changed: text colour, z and arrow shade.
        setTextColor(ContextCompat.getColor(context, R.color.dark_green))
        z = 0f
        darkenArrows()
    }
}
