/*
 * Reads the goal id from the launch intent and combines the goal flow with the milestone flow from
 * the database. On every combined emission it redraws the mountain view with the milestones in
 * sorted order.
 */
package com.valmevik.todolist.aim.ui.mountain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.common.observeWithLifecycle
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.databinding.ActivityAimMountainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import model.bean.TargetMilepostViewBean

/**
 * A goal's mountain alone: the path with its milestones (lit when done) and the goal's flag. Opened
 * with the goal id under "key_target_id"; closes when there is none.
 */
@AndroidEntryPoint
class AimMountainActivity :
    Hilt_AimMountainActivity<ActivityAimMountainBinding>(ActivityAimMountainBinding::inflate) {

    companion object {
        /**
         * Written by start and read in onCreate; if it is renamed on one side only, onCreate finds
         * no id and closes.
         */
        const val KEY_TARGET_ID = "key_target_id"

        fun start(context: Context, targetId: String) {
            context.startActivity(
                Intent(context, AimMountainActivity::class.java).putExtra(KEY_TARGET_ID, targetId)
            )
        }
    }

    private val viewModel: AimMountainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetId = intent.getStringExtra(KEY_TARGET_ID)
        // Without an id no flows are collected, and the screen closes at once.
        if (targetId == null) {
            finish()
            return
        }
        // combine waits for one value from each flow, then emits again whenever either one
        // changes. Milestones with sort values 3, 1, 2 are drawn in the order 1, 2, 3. Only a
        // milestone with status 1 is shown as done.
        combine(
            TodolistDatabase.getTargetById(targetId),
            TodolistDatabase.getMileposts(targetId),
        ) { target, mileposts -> target to mileposts.sortedBy { it.sort } }
            .observeWithLifecycle(this) { (target, mileposts) ->
                binding.aimMountain.redrawMilepost(
                    target,
                    mileposts.map { TargetMilepostViewBean(it.status == 1, it) }
                )
            }
    }
}
