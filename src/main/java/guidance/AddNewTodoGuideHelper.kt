package guidance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.ui.UserEventReporter
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideAddNewTodoViewBinding

object AddNewTodoGuideHelper {

    private class AddNewTodoAdapter(private val context: Context) : RecyclerView.Adapter<GuideViewHolder>(){
        override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
            // The animation file and the image folder come from the same position mapping;
            // position 2 falls to else and uses add_plan4.
            holder.animationView.setAnimation(when(position){
                0 -> "anim/guide/add_plan1/data.json"
                1 -> "anim/guide/add_plan2/data.json"
                else -> "anim/guide/add_plan4/data.json"
            })
            holder.animationView.setImageAssetsFolder(when(position){
                0 -> "anim/guide/add_plan1/images"
                1 -> "anim/guide/add_plan2/images"
                else -> "anim/guide/add_plan4/images"
            })
            holder.animationView.playAnimation()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GuideViewHolder {
            val view = LottieAnimationView(context)
            // -1 is MATCH_PARENT for width and height; ViewPager2 rejects pages that do not fill
            // it.
            view.layoutParams = RecyclerView.LayoutParams(-1, -1)
            view.repeatCount = LottieDrawable.INFINITE
            return GuideViewHolder(view)
        }

        override fun getItemCount(): Int = 3
    }

    class GuideViewHolder(view: LottieAnimationView) : RecyclerView.ViewHolder(view) {
        val animationView = view
    }

    fun showAddPlanGuide(act: TodolistActivity, binding: ActivityTodolistBinding){
        UserEventReporter.reportEvent("todo_newuser_longpress_1_show")
        val context = act.applicationContext
        // If inflating the stub throws (a stub that was already inflated throws), the guide is
        // skipped before exitAppCallbackEnabled is changed, so the activity keeps its normal
        // state.
        val view = try {
            val stub = binding.guideAddPlan
            stub.inflate()
        } catch (t: Throwable){
            return
        }
        act.exitAppCallbackEnabled = false
        // Registering a listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the list beneath.
        view.setOnClickListener(::onAddPlanClick)
        val guideBinding = GuideAddNewTodoViewBinding.bind(view)
        // Swiping is disabled, so pages change only through the Next steps.
        guideBinding.pager.isUserInputEnabled = false
        guideBinding.pager.adapter = AddNewTodoAdapter(context)
        view.playAnimation(R.anim.appear)
        guideBinding.dialog.playAnimation(R.anim.slide_in_down_big)
        guideBinding.duck.playAnimation(R.anim.slide_in_left)
        guideBinding.pop.playAnimation(R.anim.slide_in_up)
        guideBinding.popText.playAnimation(R.anim.slide_in_right)
        // The first Next handler is attached only after 500 ms, so taps made while the entry
        // animations start do not enter the second step.
        view.postDelayed({
            showSecondStep(guideBinding, act, view)
        }, 500)
    }

    private fun showSecondStep(binding: GuideAddNewTodoViewBinding, act: TodolistActivity, v: View) = with(act){
        binding.next.setOnClickListener { showThirdStep(binding, act, v, it) }
    }

    private fun showThirdStep(binding: GuideAddNewTodoViewBinding, act: TodolistActivity, v: View, next: View) = with(act){
        UserEventReporter.reportEvent("todo_newuser_longpress_2_show")
        binding.tips.text = getString(R.string.add_plan_guide_tips2)
        binding.pager.setCurrentItem(1, true)
        // Replacing the listener means the next press goes to step four instead of rerunning this
        // step.
        binding.next.setOnClickListener {
            showFourthStep(binding, act, v, it)
        }
    }

    private fun showFourthStep(binding: GuideAddNewTodoViewBinding, act: TodolistActivity, v: View, next: View) = with(act){
        UserEventReporter.reportEvent("todo_newuser_longpress_3_show")
        binding.next.text = getString(R.string.add_plan_guide_next_finish)
        binding.tips.text = getString(R.string.add_plan_guide_tips3)
        binding.pager.setCurrentItem(2, true)
        binding.next.setOnClickListener { finishAddPlanGuide(act, v, binding, it) }
    }

    private fun finishAddPlanGuide(act: TodolistActivity, v: View, binding: GuideAddNewTodoViewBinding, next: View){
        UserEventReporter.reportEvent("todo_newuser_addtodo_finish")
        // Restores the exit callback switched off in showAddPlanGuide and stores completion before
        // the exit animations start.
        act.exitAppCallbackEnabled = true
        GuidesSetting.setAddPlanOver(true)
        v.playAnimation(R.anim.root_dismiss)
        binding.dialog.playAnimation(R.anim.slide_out_left_big)
        binding.duck.playAnimation(R.anim.slide_out_left)
        binding.pop.playAnimation(R.anim.slide_out_down)
        // The view is hidden 250 ms later, after the dismiss animations have started; it stays
        // inflated in the hierarchy.
        v.postDelayed({ v.hideView() }, 250)
    }

    private fun View.hideView(){
        visibility = View.GONE
    }

    private fun onAddPlanClick(v: View){

    }

}
