/*
 * Builds an ActionMaterial from a map of asset keys to string lists. It looks up fixed keys and
 * groups them by action: image states, clicks, feeding, sport, cure props, buttons, dialogue,
 * focus, avatars, outlines, share pictures and adoption. Each group is built on its own, and then
 * all of them are passed to one ActionMaterial constructor. The function keeps no state and only
 * reads the map.
 */
package app.network.pet

import action.material.ActionMaterial
import action.material.AdoptionActionMaterial
import action.material.AddButtonActionMaterial
import action.material.AvatarActionMaterial
import action.material.DialogueButtonActionMaterial
import action.material.DialoguePetActionMaterial
import action.material.FeedChewActionMaterial
import action.material.GraduationSharePhotoActionMaterial
import action.material.ImageActionMaterial
import action.material.MultipleFocusActionMaterial
import action.material.MyDuckImageActionMaterial
import action.material.OneClickActionMaterial
import action.material.OutlineActionMaterial
import action.material.ProfilePictureActionMaterial
import action.material.PropCureActionMaterial
import action.material.RepeatedClicksActionMaterial
import action.material.SportActionMaterial
import action.material.UpgradeShareFoodActionMaterial
import action.material.UpgradeShareSportActionMaterial

/**
 * Each lookup uses the map's get, so a key missing from the map gives null for that field rather
 * than an error, and keys not named below are ignored. For example, a map holding only
 * "image_healthy" to listOf("a", "b") yields image.healthy = ["a", "b"] with every other list
 * null. An empty list is passed on as empty, not as null.
 */
fun Map<String, List<String>>.toPetAssets(): ActionMaterial {
    // The four health states share a suffix scheme: _healthy, _unhealthy, _ghost and _death. The
    // my_duckimage, avatar and profile_picture groups use the same scheme.
    val imageActionMaterial =
        ImageActionMaterial(
            healthy = this["image_healthy"], unhealthy = this["image_unhealthy"],
            ghost = this["image_ghost"], death = this["image_death"]
        )

    val oneClickActionMaterial =
        OneClickActionMaterial(
            healthy = this["oneclick_healthy"], unhealthy = this["oneclick_unhealthy"]
        )

    val repeatedClicksActionMaterial =
        RepeatedClicksActionMaterial(
            healthy = this["repeatedclicks_healthy"], unhealthy = this["repeatedclicks_unhealthy"]
        )

    val feedChewActionMaterial =
        FeedChewActionMaterial(
            healthy = this["food_chew_healthy"], unhealthy = this["food_chew_unhealthy"]
        )

    val sportActionMaterial =
        SportActionMaterial(
            skippingRope = this["sport_skippingrope"], run = this["sport_run"],
            playBadminton = this["sport_playbadminton"], untouched = this["sport_untouched"]
        )

    // revive is read from "prop_revive", not from a "prop_cure_" key, so the prefix is not shared
    // by all three fields.
    val propCureActionMaterial =
        PropCureActionMaterial(
            healthy = this["prop_cure_healthy"],
            unhealthy = this["prop_cure_unhealthy"], revive = this["prop_revive"]
        )

    val addButtonActionMaterial =
        AddButtonActionMaterial(this["addbutton_pet"])

    val dialogueButtonActionMaterial =
        DialogueButtonActionMaterial(this["dialoguebutton_pet"])

    val dialoguePetActionMaterial =
        DialoguePetActionMaterial(
            petTalking = this["dialogue_pet_talking"], petListening = this["dialogue_pet_listening"]
        )

    // pauseOnClick uses the key "multiplefocus_pause_oneclick", which begins with the same text as
    // the pause key; the two are separate map entries.
    val multipleFocusActionMaterial =
        MultipleFocusActionMaterial(
            sit = this["multiplefocus_sit"], focus = this["multiplefocus_focus"],
            rest = this["multiplefocus_rest"], pause = this["multiplefocus_pause"],
            pauseOnClick = this["multiplefocus_pause_oneclick"]
        )

    val myPetImageActionMaterial =
        MyDuckImageActionMaterial(
            healthy = this["my_duckimage_healthy"], unhealthy = this["my_duckimage_unhealthy"],
            ghost = this["my_duckimage_ghost"], death = this["my_duckimage_death"]
        )

    val avatarActionMaterial =
        AvatarActionMaterial(
            healthy = this["avatar_healthy"], unhealthy = this["avatar_unhealthy"],
            ghost = this["avatar_ghost"], death = this["avatar_death"]
        )

    // The profile picture group is held in svgaN50ActionMaterial and passed on as profilePicture.
    val svgaN50ActionMaterial =
        ProfilePictureActionMaterial(
            healthy = this["profile_picture_healthy"], unhealthy = this["profile_picture_unhealthy"],
            ghost = this["profile_picture_ghost"], death = this["profile_picture_death"]
        )

    val outlineActionMaterial =
        OutlineActionMaterial(outline = this["outline"])

    val upgradeShareSportActionMaterial =
        UpgradeShareSportActionMaterial(this["upgrade_share_sport"])

    val upgradeShareFoodActionMaterial =
        UpgradeShareFoodActionMaterial(this["upgrade_share_food"])

    val graduationImageActionMaterial =
        GraduationSharePhotoActionMaterial(this["graduation_share_photo"])


    // certification comes from "adoption_certificate_photo", whose key wording differs from the
    // field name.
    val adoptionActionMaterial =
        AdoptionActionMaterial(
            certification = this["adoption_certificate_photo"],
            box = this["adoption_box"]
        )

    // Every group object is created even when all its keys are missing, so each ActionMaterial
    // field is non-null while the lists inside it may be null.
    return ActionMaterial(
        image = imageActionMaterial,
        oneClick = oneClickActionMaterial,
        repeatedClicks = repeatedClicksActionMaterial,
        feedChew = feedChewActionMaterial,
        sport = sportActionMaterial,
        prop = propCureActionMaterial,
        addButton = addButtonActionMaterial,
        dialogueButton = dialogueButtonActionMaterial,
        dialoguePet = dialoguePetActionMaterial,
        multipleFocus = multipleFocusActionMaterial,
        myDuckImage = myPetImageActionMaterial,
        avatar = avatarActionMaterial,
        profilePicture = svgaN50ActionMaterial,
        outline = outlineActionMaterial,
        upgradeShareSport = upgradeShareSportActionMaterial,
        upgradeShareFood = upgradeShareFoodActionMaterial,
        graduationSharePhoto = graduationImageActionMaterial,
        adoption = adoptionActionMaterial
    )
}
