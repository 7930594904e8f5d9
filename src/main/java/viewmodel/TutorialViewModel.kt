/*
 * Supplies a fixed list of tutorial pages, each pairing an image with a title string and a body
 * string.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.IntroTutorial

/**
 * The tutorial's four pages, in order; TutorialActivity's dots and buttons count on four.
 */
class TutorialViewModel : ViewModel() {
    /**
     * The list is built once per view model and lives as long as it does; its order is the page
     * order.
     */
    val intros = listOf(
        IntroTutorial(R.drawable.img_tutorial_1, R.string.text_tutorial_title_1, R.string.text_tutorial_body_1),
        IntroTutorial(R.drawable.img_tutorial_2, R.string.text_tutorial_title_2, R.string.text_tutorial_body_2),
        IntroTutorial(R.drawable.img_tutorial_3, R.string.text_tutorial_title_3, R.string.text_tutorial_body_3),
        IntroTutorial(R.drawable.img_tutorial_4, R.string.text_tutorial_title_4, R.string.text_tutorial_body_4)
    )
}
