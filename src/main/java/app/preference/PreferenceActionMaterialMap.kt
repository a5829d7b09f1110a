/*
 * Converts action materials between the flat keyed map used for storage and the domain
 * ActionMaterial, filling eighteen grouped parts. Reading looks up each field by a fixed string
 * key. Writing puts each field under the same key and then drops nulls. Both functions must spell
 * every key identically, because a key that differs on one side turns that field into null after a
 * save and reload. A null field is left out of the map, and a missing key reads back as null, so
 * nulls survive the round trip.
 */
package app.preference

import action.material.ActionMaterial
import action.material.AddButtonActionMaterial
import action.material.AdoptionActionMaterial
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
 * Each map.let only names the map as it. Map.get returns null for a missing key, so any field
 * whose key was never stored comes out null rather than failing.
 */
fun PreferenceActionMaterial.toDomainActionMaterials() = ActionMaterial(
    //1
    image = map.let {
        // Keys follow the pattern prefix_state: for example, "image_ghost" feeds
        // ImageActionMaterial.ghost. The same four states recur for myDuckImage, avatar and
        // profilePicture under their own prefixes.
        ImageActionMaterial(
            healthy = it["image_healthy"],
            unhealthy = it["image_unhealthy"],
            ghost = it["image_ghost"],
            death = it["image_death"]
        )
    },
    //2
    oneClick = map.let {
        OneClickActionMaterial(
            healthy = it["oneclick_healthy"],
            unhealthy = it["oneclick_unhealthy"]
        )
    },
    //3
    repeatedClicks = map.let {
        RepeatedClicksActionMaterial(
            healthy = it["repeatedclicks_healthy"],
            unhealthy = it["repeatedclicks_unhealthy"]
        )
    },
    //4
    feedChew = map.let {
        // The stored prefix here is "food_chew", not the property name feedChew. Renaming the
        // property must leave the key alone, or existing saved data stops matching.
        FeedChewActionMaterial(
            healthy = it["food_chew_healthy"],
            unhealthy = it["food_chew_unhealthy"]
        )
    },
    //5
    sport = map.let {
        SportActionMaterial(
            skippingRope = it["sport_skippingrope"],
            run = it["sport_run"],
            playBadminton = it["sport_playbadminton"],
            untouched = it["sport_untouched"]
        )
    },
    //6
    prop = map.let {
        // This group mixes two prefixes: the cure states use "prop_cure_", while revive uses plain
        // "prop_revive".
        PropCureActionMaterial(
            healthy = it["prop_cure_healthy"],
            unhealthy = it["prop_cure_unhealthy"],
            revive = it["prop_revive"]
        )
    },
    //7
    addButton = map.let {
        AddButtonActionMaterial(
            pet = it["addbutton_pet"]
        )
    },
    //8
    dialogueButton = map.let {
        DialogueButtonActionMaterial(
            pet = it["dialoguebutton_pet"]
        )
    },
    //9
    dialoguePet = map.let {
        DialoguePetActionMaterial(
            petTalking = it["dialogue_pet_talking"],
            petListening = it["dialogue_pet_listening"]
        )
    },
    //10
    multipleFocus = map.let {
        // pauseOnClick reads "multiplefocus_pause_oneclick", spelled with oneclick. The writer
        // below must use the same string.
        MultipleFocusActionMaterial(
            sit = it["multiplefocus_sit"],
            focus = it["multiplefocus_focus"],
            rest = it["multiplefocus_rest"],
            pause = it["multiplefocus_pause"],
            pauseOnClick = it["multiplefocus_pause_oneclick"]
        )
    },
    //11
    myDuckImage = map.let {
        MyDuckImageActionMaterial(
            healthy = it["my_duckimage_healthy"],
            unhealthy = it["my_duckimage_unhealthy"],
            ghost = it["my_duckimage_ghost"],
            death = it["my_duckimage_death"]
        )
    },
    //12
    avatar = map.let {
        AvatarActionMaterial(
            healthy = it["avatar_healthy"],
            unhealthy = it["avatar_unhealthy"],
            ghost = it["avatar_ghost"],
            death = it["avatar_death"]
        )
    },
    //13
    profilePicture = map.let {
        ProfilePictureActionMaterial(
            healthy = it["profile_picture_healthy"],
            unhealthy = it["profile_picture_unhealthy"],
            ghost = it["profile_picture_ghost"],
            death = it["profile_picture_death"]
        )
    },
    //14 轮廓是不带其他属性的
    outline = map.let {
        OutlineActionMaterial(
            outline = it["outline"]
        )
    },
    //15 升级分享运动
    upgradeShareSport = map.let {
        UpgradeShareSportActionMaterial(
            sport = it["upgrade_share_sport"]
        )
    },
    //16 升级分享饮食
    upgradeShareFood = map.let {
        UpgradeShareFoodActionMaterial(
            food = it["upgrade_share_food"]
        )
    },
    //17 毕业分享照片
    graduationSharePhoto = map.let {
        GraduationSharePhotoActionMaterial(
            photo = it["graduation_share_photo"]
        )
    },
    //18 领养证书照片和盒子
    adoption = map.let {
        // certification is stored under "adoption_certificate_photo", a key that differs from the
        // property name.
        AdoptionActionMaterial(
            certification = it["adoption_certificate_photo"],
            box = it["adoption_box"]
        )
    }
)

fun ActionMaterial.toPreferenceActionMaterial(): PreferenceActionMaterial {
    // Values are nullable here so that every field can be assigned without a check. Nulls are
    // filtered out only at the end.
    val map = mutableMapOf<String, List<String>?>()

    //1
    map["image_healthy"] = image.healthy
    map["image_unhealthy"] = image.unhealthy
    map["image_ghost"] = image.ghost
    map["image_death"] = image.death

    // 2
    map["oneclick_healthy"] = oneClick.healthy
    map["oneclick_unhealthy"] = oneClick.unhealthy

    // 3
    map["repeatedclicks_healthy"] = repeatedClicks.healthy
    map["repeatedclicks_unhealthy"] = repeatedClicks.unhealthy

    // 4
    map["food_chew_healthy"] = feedChew.healthy
    map["food_chew_unhealthy"] = feedChew.unhealthy

    // 5
    map["sport_skippingrope"] = sport.skippingRope
    map["sport_run"] = sport.run
    map["sport_playbadminton"] = sport.playBadminton
    map["sport_untouched"] = sport.untouched

    // 6
    map["prop_cure_healthy"] = prop.healthy
    map["prop_cure_unhealthy"] = prop.unhealthy
    map["prop_revive"] = prop.revive

    // 7
    map["addbutton_pet"] = addButton.pet

    // 8
    map["dialoguebutton_pet"] = dialogueButton.pet

    // 9
    map["dialogue_pet_talking"] = dialoguePet.petTalking
    map["dialogue_pet_listening"] = dialoguePet.petListening

    // 10
    map["multiplefocus_sit"] = multipleFocus.sit
    map["multiplefocus_focus"] = multipleFocus.focus
    map["multiplefocus_rest"] = multipleFocus.rest
    map["multiplefocus_pause"] = multipleFocus.pause
    map["multiplefocus_pause_oneclick"] = multipleFocus.pauseOnClick

    // 11
    map["my_duckimage_healthy"] = myDuckImage.healthy
    map["my_duckimage_unhealthy"] = myDuckImage.unhealthy
    map["my_duckimage_ghost"] = myDuckImage.ghost
    map["my_duckimage_death"] = myDuckImage.death

    // 12
    map["avatar_healthy"] = avatar.healthy
    map["avatar_unhealthy"] = avatar.unhealthy
    map["avatar_ghost"] = avatar.ghost
    map["avatar_death"] = avatar.death

    // 13
    map["profile_picture_healthy"] = profilePicture.healthy
    map["profile_picture_unhealthy"] = profilePicture.unhealthy
    map["profile_picture_ghost"] = profilePicture.ghost
    map["profile_picture_death"] = profilePicture.death

    // 14 轮廓不带任何属性
    map["outline"] = outline.outline

    // 15 升级分享运动
    map["upgrade_share_sport"] = upgradeShareSport.sport

    // 16 升级分享饮食
    map["upgrade_share_food"] = upgradeShareFood.food

    // 17 毕业分享照片
    map["graduation_share_photo"] = graduationSharePhoto.photo

    // 18 领养证书照片和盒子
    map["adoption_certificate_photo"] = adoption.certification
    // This is the last entry, so any key added to the reader needs a matching assignment here as
    // well.
    map["adoption_box"] = adoption.box

    // mapNotNull keeps only pairs with a non-null list, and toMap rebuilds the map; the keys are
    // already unique, so nothing collides. For example, if avatar.ghost is null, "avatar_ghost" is
    // left out entirely rather than stored as null. If every field is null, the result is an empty
    // map.
    return PreferenceActionMaterial(map.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
}
