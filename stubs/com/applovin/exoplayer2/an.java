// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's Player, shrunk name) that
// first-commit code names as a type only; a_2 is the set of commands a player takes.
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
    }
}
