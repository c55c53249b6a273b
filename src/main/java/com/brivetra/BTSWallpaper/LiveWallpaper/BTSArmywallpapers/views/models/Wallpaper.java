package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models;

/** A wallpaper entry: its link and its name. The database fills it through the no-arg constructor. */
public class Wallpaper {
    public String link;
    public String name;

    public Wallpaper() {
    }

    public Wallpaper(String link, String name) {
        this.link = link;
        this.name = name;
    }
}
