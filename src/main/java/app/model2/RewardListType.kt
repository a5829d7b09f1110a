/*
 * Captures List<Reward> as a Gson type token for parsing reward lists.
 */
package app.model2

import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.network.entities.responses.jobs.Reward

private class RewardListType : TypeToken<List<Reward>>()
