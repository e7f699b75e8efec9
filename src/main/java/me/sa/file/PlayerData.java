/*
 * Stores one player's progress in a per-player YAML file with two tracks, Jump and Shift, each
 * keeping T (count so far), C (count needed) and Level. The constructor loads the file once; every
 * mutator changes the in-memory value and saves at once, so listeners that build a fresh instance
 * per event read what the last event wrote. Getters return 0 for absent keys, and the check
 * methods report whether a key exists, which the listeners use to tell whether a track has been
 * set up.
 */
package me.sa.file;

import java.io.File;

import me.sa.M;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerData {
	
	public File file;
	public YamlConfiguration y;
	public Player p;

	public PlayerData(Player p) {
		// The name is lowercased, so names differing only in case share one file; the path is
		// relative to the server's working directory.
		file = new File("plugins//Slighty_Achievements//playerdata//", p.getName().toLowerCase() + ".yml");
		y = YamlConfiguration.loadConfiguration(file);
		
		this.p = p;
	}

	public boolean checkSaltoT(){
    	return y.contains("Jump.T");   	
    }
	
	/**
	 * The presence of Jump.C is what InventoryListener and MoveListener treat as the Jump track
	 * being unlocked.
	 */
	public boolean checkSaltoC() {
    	return y.contains("Jump.C");   	
    }

	public boolean checkSaltoNivel(){
    	return y.contains("Jump.Level");   	
    }

    /**
     * When the condition holds, writes the starting Jump values T 0, C 300 and Level 0, each reset
     * saving the file separately.
     */
    public void setSalto(){
    	
    	if(!checkSaltoC() || !checkSaltoT() || checkSaltoNivel()) {
        	
        	if(!file.exists()) {  	

              	resetSaltoT();
              	resetSaltoC();
              	resetSaltoNivel();

        	}else {
        	
            	resetSaltoT();
            	resetSaltoC();
            	resetSaltoNivel();
        	}
    	}
    }
    
    public int getSaltoT() {
    	return y.getInt("Jump.T");		
    }
    
    public int getSaltoC() {
    	return y.getInt("Jump.C");		
    }
    
    public int getSaltoNivel() {
    	return y.getInt("Jump.Level");		
    }
    
    public void resetSaltoT() {
    	y.set("Jump.T", 0);
    	save();
    }
    
    public void resetSaltoC() {
    	// Starting jump requirement; addSaltoC doubles it, so 300 becomes 600, then 1200.
    	y.set("Jump.C", 300);
    	save();
    }
   
    public void resetSaltoNivel() {
    	y.set("Jump.Level", 0);
    	save();
    }
    
    public void addSaltoT() {
    	y.set("Jump.T", y.getInt("Jump.T") + 1);
    	save();
    }
    
    public void addSaltoC() {
    	y.set("Jump.C", y.getInt("Jump.C") * 2);
    	save();
    }
    
    public void addSaltoNivel() {
    	y.set("Jump.Level", y.getInt("Jump.Level") + 1);
    	save();
    }
	
	/**
	 * Writes starting Shift values only if at least one Shift key is missing, so a returning
	 * player's progress is kept once all three exist.
	 */
	public void setShift() {

    	if(!checkShiftT() || !checkShiftC() || !checkShiftNivel()) {
        	
        	if(!file.exists()) {
        	   
              	resetShiftNivel();   	
            	resetShiftT();
            	resetShiftC();
            
        	}else {
        	
              	resetShiftNivel();
            	resetShiftT();
            	resetShiftC();
        	}
    	
    	}
    }

    public boolean checkShiftT(){
    	return y.contains("Shift.T");   	
    }
    
    public boolean checkShiftC() {
    	return y.contains("Shift.C");   	
    }

    public boolean checkShiftNivel(){
    	return y.contains("Shift.Level");   	
    }
    
    public int getShiftT() {
    	return y.getInt("Shift.T");  	
    }
    
    public int getShiftC() {
    	return y.getInt("Shift.C");  	
    }
    
    public int getShiftNivel() {
    	return y.getInt("Shift.Level");  	
    }
    
    public void addShiftT() {
    	y.set("Shift.T", y.getInt("Shift.T") + 1);
    	save();
    }

    /**
     * No lower bound is applied, so repeated calls can take Shift.T below zero.
     */
    public void restarShiftT() {
    	y.set("Shift.T", y.getInt("Shift.T") - 1);
    	save();
    }
    
    public void resetShiftT() {
    	y.set("Shift.T", 0);
    	save();
    }
  
    public void addShiftC() {
    	// Doubling: a requirement of 10 becomes 20, then 40.
    	y.set("Shift.C", y.getInt("Shift.C") * 2);
    	save();
    }
    
    public void addShiftNivel() {
    	y.set("Shift.Level", y.getInt("Shift.Level") + 1);
    	save();
    }
    
    public void resetShiftNivel() {
    	y.set("Shift.Level", 0);
    	save();
    }
    
    public void resetShiftC() {
    	// The starting need comes from the config's Shift.Get; getInt yields 0 if that key is
    	// absent.
    	y.set("Shift.C", M.get().getConfig().getInt("Shift.Get"));
    	save();
    }

	/**
	 * Errors are only printed, so callers carry on with the in-memory values even if the write
	 * failed.
	 */
	public PlayerData save() {
		try {
			
			y.save(file);
			
		}catch(Exception ex) {
			ex.printStackTrace();
		};
		
		return this;
	}
	
	public boolean exist() {
		return file.exists();
	}
	
	public void resetAll() {
		// The old values are dropped from memory too, so setShift rebuilds the Shift keys.
		file.delete();
		y = YamlConfiguration.loadConfiguration(file);
		setShift();
	}
}
