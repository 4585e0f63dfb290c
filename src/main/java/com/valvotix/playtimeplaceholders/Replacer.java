/*
 * Splits a player's total playtime in milliseconds into days, hours, minutes and seconds, then
 * returns the part that the placeholder asks for.
 */
package com.valvotix.playtimeplaceholders;

import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import java.util.concurrent.TimeUnit;

public class Replacer implements PlaceholderReplacer{

	@Override
	public String onPlaceholderReplace(PlaceholderReplaceEvent e) {
		long playTime = PlaytimeManager.getInstance().getTotalPlaytime(e.getPlayer().getUniqueId());
		
		// Each unit is counted from what is left after the larger units, so 90061000 ms gives 1
		// day, 1 hour, 1 minute and 1 second.
		int days = (int) TimeUnit.MILLISECONDS.toDays(playTime);
		int hours = (int) TimeUnit.MILLISECONDS.toHours(playTime - TimeUnit.DAYS.toMillis(days));
		int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(playTime - TimeUnit.HOURS.toMillis(hours) - TimeUnit.DAYS.toMillis(days));
		int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(playTime - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.DAYS.toMillis(days));
		switch(e.getPlaceholder()){
		case "playtime_days":
			return days + "";
		case "playtime_hours":
			return hours + "";
		case "playtime_minutes":
			return minutes + "";
		case "playtime_seconds":
			return seconds + "";
		}
		// Any other placeholder name gives this text.
		return "ERR";
	}

}
