/*
 * Draws the pet sport panel and the first-aid dialog body. Both use one SportViewModel resolved
 * from the hosting FragmentActivity, so they share state with SportDetailFragment, which fills the
 * same instance. The panel shows a hint when the list of sport goods is empty, otherwise a
 * horizontal row of goods cells; a tap either starts that sport or calls goToGain. The first-aid
 * body shows the pet's health and the aid prop, and calls usePetProps only while the prop count is
 * above zero. Goods fields are read in nullable pairs with fallbacks (num then count, icon then
 * cover, name then title).
 */
package pet.sport

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import pet.feature.utils.currentPetActivity
import pet.props.PetGoodsIcon
import widget.ext.getActivity

/**
 * Scopes the view model to the activity's ViewModelStore rather than the nearest composition
 * owner. SportDetailFragment also scopes to requireActivity(), so the screens and the fragment get
 * the same instance.
 */
@Composable
private fun sportViewModel(): SportViewModel {
    // The safe cast turns any other context into null, and !! then throws, so these composables
    // can run only inside a FragmentActivity.
    val activity = (LocalContext.current.getActivity() as? FragmentActivity)!!
    return viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
}

/**
 * The sport panel of the pet home: the sport goods the user holds, a tap starting that sport, and
 * the close mark, which hands the panel back through SportHomeFragment.releaseResources.
 */
@Composable
fun SportHomeContentScreen() {
    val viewModel = sportViewModel()
    val petActivity = currentPetActivity()
    val sportList = viewModel.petSportListState.value
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.ic_pet_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 20.dp)
                    .size(36.dp, 39.dp)
                    .noRippleClickable {
                        // Looks up the panel's fragment by its class-name tag. If there is no pet
                        // activity, or no SportHomeFragment sits under that tag, the chain yields
                        // null and the tap does nothing.
                        val fragment = petActivity?.supportFragmentManager
                            ?.findFragmentByTag(SportHomeFragment::class.java.name) as? SportHomeFragment
                        fragment?.releaseResources()
                    }
            )
            // Clipping comes before the background, so the white fill takes the rounded top
            // corners; in the reverse order the corners would be painted square.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color.White)
                    .padding(vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.pet_sport_box),
                    color = ColorPalette.palette01,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // An empty list shows the hint text in place of an empty LazyRow.
                if (sportList.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.pet_no_sport_num_plz_task_center),
                        color = Color(0xFF9A9BA0),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 24.dp)
                    )
                } else {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each tap checks that cell's own count: num, then count if num is null,
                        // then 0. For example, num = null and count = 3 gives 3, so the jump sport
                        // starts. num = 0 with count = 5 gives 0, because the elvis operator falls
                        // through only on null, so goToGain is called with "12".
                        items(sportList) { goods ->
                            SportGoodsCell(goods) {
                                // A sport with nothing left only explains where more come from.
                                if ((goods.num ?: goods.count ?: 0) > 0) {
                                    viewModel.startJumpSport(goods)
                                } else {
                                    viewModel.goToGain(goods, "12")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One 86 dp goods tile. The click modifier comes before the inner padding, so the whole tile,
 * padding included, takes the tap.
 */
@Composable
private fun SportGoodsCell(goods: PetBaseGoods, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(86.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF7F3EA))
            .noRippleClickable(onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The number passed to the icon uses the same num-then-count fallback as the tap check, so
        // the displayed count and the start-or-gain decision agree.
        PetGoodsIcon(Modifier.size(64.dp, 48.dp), goods.icon ?: goods.cover, goods.num ?: goods.count ?: 0)
        // Falls back to title and then to an empty string, so goods with neither field show no
        // label. One line with an ellipsis keeps long names inside the 86 dp tile.
        Text(
            text = goods.name ?: goods.title.orEmpty(),
            color = ColorPalette.palette01,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The first-aid dialog body: the aid props the pet can be saved with and the button that uses
 * them. The dialog closes itself when the use result (dieCountFlow) arrives.
 */
@Composable
fun FirstAidPetDialogPreview() {
    val viewModel = sportViewModel()
    // Both values may still be null before the view model has loaded them. Every read below uses
    // safe calls with defaults, so a missing pet shows "0%" and missing aid props show a count of
    // 0.
    val aidProps = viewModel.aidPropsState.value
    val myPet = viewModel.petInfoState.value
    Column(
        modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_first_aid),
            contentDescription = null,
            modifier = Modifier.size(120.dp, 34.dp)
        )
        Text(
            text = "${myPet?.health ?: 0}%",
            color = Color(0xFFB94241),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 8.dp)
        )
        Row(
            modifier = Modifier.padding(top = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PetGoodsIcon(Modifier.size(56.dp, 42.dp), aidProps?.icon ?: aidProps?.cover, aidProps?.count ?: 0)
            // Without aid props, the empty-state string resource takes the place of a name.
            Text(
                text = aidProps?.name ?: stringResource(id = R.string.app_sport_empty_pet),
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 10.dp)
            )
        }
        // The colour and the click test the same condition, count > 0. With a count of 0 or null
        // the button is grey and a tap does nothing; with a count of 2 it is palette49 and a tap
        // calls usePetProps.
        Box(
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(23.dp))
                .background(if ((aidProps?.count ?: 0) > 0) ColorPalette.palette49 else Color(0xFFE5E5E5))
                .noRippleClickable {
                    if ((aidProps?.count ?: 0) > 0) viewModel.usePetProps()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.pet_use_props_tips1),
                color = ColorPalette.palette01,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
