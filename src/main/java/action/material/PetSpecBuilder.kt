/*
 * Bundles ready-made ItemFilter instances that test a MyPet's health band or graduate stage;
 * callers read one of the properties and call matches on it. The four health bands are contiguous,
 * non-overlapping ranges that together cover 0 to 100.
 */
package action.material

class PetSpecBuilder {

    val zeroHealthSpec: ItemFilter = HealthZeroSpec()

    val lowHealthSpec: ItemFilter = HealthLowSpec()

    val midHealthSpec: ItemFilter = HealthMidSpec()

    val highHealthSpec: ItemFilter = HealthHighSpec()

    val graduateSpec: ItemFilter = GraduateSpec()

    class HealthZeroSpec : ItemFilter {
        override fun matches(candidate: MyPet): Boolean {
            return candidate.health == 0
        }
    }

    class HealthLowSpec: ItemFilter{
        override fun matches(candidate: MyPet): Boolean {
            return  (1 <= candidate.health && candidate.health< 10)
        }
    }

    class HealthMidSpec: ItemFilter{
        override fun matches(candidate: MyPet): Boolean {
            return  (10 <= candidate.health && candidate.health<90)
        }
    }

    class HealthHighSpec: ItemFilter{
        override fun matches(candidate: MyPet): Boolean {
            // The upper bound of 101 admits health 100, while health above 100 or below 0 matches
            // no band.
            return  (90 <= candidate.health && candidate.health<101)
        }
    }

    class GraduateSpec : ItemFilter {
        override fun matches(candidate: MyPet): Boolean {
            // The stage key must equal "graduate" exactly, with case counted.
            return  (candidate.stage.key == "graduate")
        }
    }
}
